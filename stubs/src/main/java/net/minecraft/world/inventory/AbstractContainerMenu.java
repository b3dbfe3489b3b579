// Stand-in for the game.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int containerId;
    private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }
    public MenuType<?> getType() { return menuType; }
    /**
     * Keeps the ContainerData itself, where the game wraps each index in its own data slot.
     */
    protected void addDataSlots(ContainerData data) { dataSlots.add(data); }
    public boolean clickMenuButton(Player player, int id) { return false; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    /**
     * Copies every value into the other menu's data at the same index, as a full int, on each
     * call. The game sends only changed values, each in a packet that carries it as a 16-bit
     * short.
     */
    public void sendDataTo(AbstractContainerMenu remote) {
        for (int i = 0; i < dataSlots.size(); i++) {
            for (int j = 0; j < dataSlots.get(i).getCount(); j++) {
                remote.dataSlots.get(i).set(j, dataSlots.get(i).get(j));
            }
        }
    }
}
