package net.privalor.unrealsexperiencevessel.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.privalor.unrealsexperiencevessel.blockentity.ExperienceVesselBlockEntity;

/**
 * No slots: the menu carries only the stored total, as the two ints of its data.
 */
public class ExperienceVesselMenu extends AbstractContainerMenu {
    private final ExperienceVesselBlockEntity blockEntity; // null on the client
    private final ContainerData data;

    public ExperienceVesselMenu(int containerId, Inventory playerInventory) {
        // The client's two ints are filled by the server's sync.
        this(containerId, playerInventory, null, new SimpleContainerData(2));
    }

    public ExperienceVesselMenu(int containerId, Inventory playerInventory,
                                ExperienceVesselBlockEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.EXPERIENCE_VESSEL_MENU.get(), containerId);
        this.blockEntity = blockEntity;
        this.data = data;
        addDataSlots(data);
    }

    public long getStoredXp() {
        return ((long) data.get(0) << 32) | (data.get(1) & 0xFFFFFFFFL);
    }

    /**
     * Ids 0-3 store 1%, 10%, 25% and all of the player's XP; 4-7 withdraw those shares of the vessel's.
     */
    @Override
    public boolean clickMenuButton(Player player, int id) {
        if (blockEntity == null) return false;
        switch (id) {
            case 0 -> blockEntity.store(player, 0.01F);
            case 1 -> blockEntity.store(player, 0.10F);
            case 2 -> blockEntity.store(player, 0.25F);
            case 3 -> blockEntity.storeAll(player);
            case 4 -> blockEntity.withdraw(player, 0.01F);
            case 5 -> blockEntity.withdraw(player, 0.10F);
            case 6 -> blockEntity.withdraw(player, 0.25F);
            case 7 -> blockEntity.withdrawAll(player);
            default -> {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // Only the server menu knows its block entity; it decides when the menu closes.
        return blockEntity == null || blockEntity.isStillValid(player);
    }
}
