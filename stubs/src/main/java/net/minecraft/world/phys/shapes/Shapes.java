// Stand-in for the game.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    public static VoxelShape or(VoxelShape first, VoxelShape... others) { return new VoxelShape(); }
}
