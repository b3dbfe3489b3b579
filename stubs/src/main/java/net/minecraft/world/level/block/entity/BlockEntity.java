// Stand-in for the game.
package net.minecraft.world.level.block.entity;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public class BlockEntity {
    public Level level;
    private final BlockPos worldPosition;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.worldPosition = pos; }
    public BlockPos getBlockPos() { return worldPosition; }
    /**
     * Does nothing here, while the game marks the chunk as needing to be saved.
     */
    public void setChanged() { }
    public boolean isStillValid(Player player) { return true; }
    public void preRemoveSideEffects(BlockPos pos, BlockState state) { }
    protected void saveAdditional(ValueOutput output) { }
    protected void loadAdditional(ValueInput input) { }

    public final JsonObject saveWithoutMetadata() {
        ValueOutput output = new ValueOutput();
        saveAdditional(output);
        return output.json;
    }

    public final void loadWithComponents(JsonObject json) { loadAdditional(new ValueInput(json)); }
}
