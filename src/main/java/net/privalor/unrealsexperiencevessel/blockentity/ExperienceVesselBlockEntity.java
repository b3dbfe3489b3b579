/*
 * Block entity that stores player experience as a long point count. The store and withdraw methods
 * convert the player's level and bar into points, move the chosen share, and call setChanged so
 * the count is saved under StoredXp. The count reaches the menu through two ContainerData slots
 * holding its high and low halves. Removing the block drops the whole stored amount as experience
 * orbs.
 */
package net.privalor.unrealsexperiencevessel.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.privalor.unrealsexperiencevessel.menu.ExperienceVesselMenu;

public class ExperienceVesselBlockEntity extends BlockEntity implements MenuProvider {
    private long storedXp = 0; // 64-bit: up to 9.2 quintillion XP

    /**
     * A reader rebuilds the value as (high << 32) | (low & 0xFFFFFFFFL). For example,
     * 5,000,000,000 is sent as 1 and 705,032,704.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> (int) (storedXp >> 32); // high 32 bits
                case 1 -> (int) (storedXp & 0xFFFFFFFFL); // low 32 bits
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            // Read-only; values are derived from storedXp
        }

        @Override
        public int getCount() {
            return 2;
        }
    };

    public ExperienceVesselBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.EXPERIENCE_VESSEL_BE.get(), pos, state);
    }

    public long getStoredXp() {
        return storedXp;
    }

    public ContainerData getContainerData() {
        return data;
    }

    /**
     * percent is used as a fraction. For example, 0.25 of 100 points moves 25, while 0.001 of 100
     * rounds to 0 and is raised to 1.
     */
    public void store(Player player, float percent) {
        int playerXp = getPlayerTotalXp(player);
        // Returning early for players with no points keeps the minimum of 1 from exceeding what
        // they hold.
        if (playerXp <= 0) return;

        // Always store at least 1 XP
        int amount = Math.max(1, Math.round(playerXp * percent));
        amount = Math.min(amount, playerXp); // safety: never more than player has

        removeXpFromPlayer(player, amount);
        storedXp += amount;
        setChanged();
    }

    /**
     * Same as store with the full point total, so there is no rounding step.
     */
    public void storeAll(Player player) {
        int playerXp = getPlayerTotalXp(player);
        if (playerXp <= 0) return;

        removeXpFromPlayer(player, playerXp);
        storedXp += playerXp;
        setChanged();
    }

    public void withdraw(Player player, float percent) {
        if (storedXp <= 0) return;

        // At least 1 XP so it never gets stuck
        long amount = Math.max(1, Math.round((double) storedXp * percent));
        amount = Math.min(amount, storedXp); // safety: never more than stored

        storedXp -= amount;
        giveXpToPlayer(player, amount);
        setChanged();
    }

    public void withdrawAll(Player player) {
        if (storedXp <= 0) return;

        long amount = storedXp;
        storedXp = 0;
        giveXpToPlayer(player, amount);
        setChanged();
    }

    /**
     * Calculate the player's total XP in points (not levels).
     */
    public static int getPlayerTotalXp(Player player) {
        // Adds the points of all completed levels to the current bar's share of the next level's
        // cost. For example, level 2 contributes 2*2 + 6*2 = 16 before the bar share is added.
        return xpNeededForLevel(player.experienceLevel)
                + Math.round(player.experienceProgress * player.getXpNeededForNextLevel());
    }

    /**
     * Total XP points required to reach the given level from level 0.
     */
    public static int xpNeededForLevel(int level) {
        // Uses separate quadratics for levels up to 16, from 17 to 31, and from 32 up, and the
        // casts truncate. For example, level 17 gives 2.5*289 - 688.5 + 360 = 394.
        if (level <= 0) return 0;
        if (level <= 16) {
            return level * level + 6 * level;
        } else if (level <= 31) {
            return (int) (2.5 * level * level - 40.5 * level + 360);
        } else {
            return (int) (4.5 * level * level - 162.5 * level + 2220);
        }
    }

    /**
     * Give XP to player, chunking into int-sized pieces for giveExperiencePoints.
     */
    private static void giveXpToPlayer(Player player, long amount) {
        // Loops because giveExperiencePoints takes an int. For example, 5,000,000,000 is given as
        // 2,147,483,647 twice and then 705,032,706.
        while (amount > 0) {
            int chunk = (int) Math.min(amount, Integer.MAX_VALUE);
            player.giveExperiencePoints(chunk);
            amount -= chunk;
        }
    }

    /**
     * Remove a specific amount of XP points from a player.
     */
    private static void removeXpFromPlayer(Player player, int amount) {
        // Resets the player to zero and gives back the remaining total, so giveExperiencePoints
        // recomputes level and bar instead of needing a subtraction across level boundaries.
        // Math.max stops the total from going below 0.
        int current = getPlayerTotalXp(player);
        int newTotal = Math.max(0, current - amount);

        player.experienceLevel = 0;
        player.experienceProgress = 0;
        player.totalExperience = 0;

        if (newTotal > 0) {
            player.giveExperiencePoints(newTotal);
        }
    }

    @Override
    public void preRemoveSideEffects(BlockPos blockPos, BlockState blockState) {
        // Only server levels spawn orbs, and an empty vessel drops nothing.
        if (level instanceof ServerLevel serverLevel && storedXp > 0) {
            Vec3 center = Vec3.atCenterOf(blockPos);
            long remaining = storedXp;

            // Spawn orb chunks, as many as the total needs so no stored XP is lost
            // Ceiling of remaining over Integer.MAX_VALUE, at least 1. Small totals give one orb.
            int orbCount = (int) Math.max(1, (remaining + Integer.MAX_VALUE - 1) / Integer.MAX_VALUE);

            for (int i = 0; i < orbCount && remaining > 0; i++) {
                // Distribute remaining XP evenly across remaining orbs
                long share = (remaining + (orbCount - i) - 1) / (orbCount - i);
                int orbValue = (int) Math.min(share, Integer.MAX_VALUE);
                serverLevel.addFreshEntity(new ExperienceOrb(serverLevel, center.x, center.y, center.z, orbValue));
                remaining -= orbValue;
            }
        }
        super.preRemoveSideEffects(blockPos, blockState);
    }

    @Override
    public boolean isStillValid(Player player) {
        // The menu closes once this entity is removed, replaced, or the player is out of reach.
        return Container.stillValidBlockEntity(this, player);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.unrealsexperiencevessel.experience_vessel");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // Passes the live data object, so the menu reads the current storedXp on each sync.
        return new ExperienceVesselMenu(containerId, playerInventory, this, data);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putLong("StoredXp", storedXp);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // A missing key loads as 0.
        storedXp = input.getLongOr("StoredXp", 0L);
    }
}
