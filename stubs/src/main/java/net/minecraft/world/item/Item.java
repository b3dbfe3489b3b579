// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /**
     * The game's Item constructor takes Properties, not a Block.
     */
    public Item(Block block) { block.item = this; }
    @Override public Item asItem() { return this; }
}
