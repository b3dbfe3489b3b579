// Stand-in for the game.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    /**
     * Discards every argument, while the game keeps the factory and valid blocks.
     */
    public BlockEntityType(BiFunction<BlockPos, BlockState, T> factory, boolean onlyOpCanSetNbt, Block... validBlocks) { }
}
