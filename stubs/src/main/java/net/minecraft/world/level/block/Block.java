// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class Block extends BlockBehaviour implements ItemLike {
    public Item item; // set by the block's item
    private final BlockState defaultState = new BlockState(this);
    protected Block(Properties properties) { super(properties); }
    /**
     * Ignores the coordinates and returns an empty shape, unlike the game, which builds the
     * cuboid.
     */
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape();
    }
    public BlockState defaultBlockState() { return defaultState; }
    @Override public Item asItem() { return item; }
}
