// Stand-in for the game.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final List<Object> entities = new ArrayList<>();
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Creates and stores a block entity for a BaseEntityBlock state, while the game's setBlock
     * also takes update flags and returns whether anything changed.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        if (state.getBlock() instanceof BaseEntityBlock block) {
            BlockEntity blockEntity = block.newBlockEntity(pos, state);
            blockEntity.level = this;
            blockEntities.put(pos, blockEntity);
        }
    }

    public void removeBlock(BlockPos pos) {
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null) blockEntity.preRemoveSideEffects(pos, blocks.get(pos));
        blockEntities.remove(pos);
        blocks.remove(pos);
    }

    public void addFreshEntity(Object entity) { entities.add(entity); }
}
