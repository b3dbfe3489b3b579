// Stand-in for the game.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
    static boolean stillValidBlockEntity(BlockEntity blockEntity, Player player) {
        // A block entity with no level throws NullPointerException here, while the game's check
        // returns false for it.
        return blockEntity.level.getBlockEntity(blockEntity.getBlockPos()) == blockEntity
                && player.canInteractWithBlock(blockEntity.getBlockPos(), 4.0);
    }
}
