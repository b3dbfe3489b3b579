// Stand-in for the game.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.phys.Vec3;

public abstract class Player {
    public int experienceLevel;
    public float experienceProgress;
    public int totalExperience;
    public AbstractContainerMenu containerMenu;
    public Vec3 position = new Vec3(0, 0, 0);
    private final Inventory inventory = new Inventory(this);
    public Inventory getInventory() { return inventory; }

    public int getXpNeededForNextLevel() {
        if (experienceLevel >= 30) return 112 + (experienceLevel - 30) * 9;
        if (experienceLevel >= 15) return 37 + (experienceLevel - 15) * 5;
        return 7 + experienceLevel * 2;
    }

    /**
     * Negative amounts lower only the progress and the total here, never the level, and the total
     * can fall below zero. The game drops levels while progress is below zero, clamps the total at
     * zero and also raises the score.
     */
    public void giveExperiencePoints(int amount) {
        experienceProgress += (float) amount / getXpNeededForNextLevel();
        totalExperience = (int) Math.min(Integer.MAX_VALUE, (long) totalExperience + amount);
        while (experienceProgress >= 1.0F) {
            experienceProgress = (experienceProgress - 1.0F) * getXpNeededForNextLevel();
            experienceLevel++;
            experienceProgress /= getXpNeededForNextLevel();
        }
    }

    // Reach is 4.5 blocks plus the buffer, to the block's centre.
    public boolean canInteractWithBlock(BlockPos pos, double buffer) {
        // With a buffer of 4.0 this allows 8.5 blocks, 72.25 squared, while the game measures from
        // the eyes to the nearest point of the block's box and reads the reach from an attribute.
        return Vec3.atCenterOf(pos).distanceToSqr(position) <= (4.5 + buffer) * (4.5 + buffer);
    }
}
