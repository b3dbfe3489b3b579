// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(() -> null);
    private final Item item;
    public ItemStack(ItemLike item) { this.item = item.asItem(); }
    /**
     * Gives null for EMPTY, where the game returns air.
     */
    public Item getItem() { return item; }
}
