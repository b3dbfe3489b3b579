// Stand-in for the game.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {
    public final Minecraft client = new Minecraft();
    private int containerCounter;
    public ServerPlayer() { client.gameMode = new MultiPlayerGameMode(this); }

    // The server menu comes from the provider, the client menu from the menu type, its screen from the
    // factory registered for that type.
    public void openMenu(MenuProvider provider, BlockPos pos) {
        containerCounter = containerCounter % 100 + 1;
        // The old menu is replaced without being closed and no spectator check is made, unlike the
        // game.
        containerMenu = provider.createMenu(containerCounter, getInventory(), this);
        // The client menu and its screen are built in-process and filled at once by
        // broadcastChanges, where the game sends an open-screen packet.
        client.setScreen(RegisterMenuScreensEvent.create(containerMenu.getType(),
                containerMenu.getType().create(containerCounter, getInventory()), getInventory(), provider.getDisplayName()));
        broadcastChanges();
    }

    public void handleContainerButtonClick(int containerId, int buttonId) {
        // No stillValid check comes before the click, unlike the game's packet handler.
        if (containerMenu != null && containerMenu.containerId == containerId
                && containerMenu.clickMenuButton(this, buttonId)) {
            broadcastChanges();
        }
    }

    public void tick() {
        if (containerMenu != null && !containerMenu.stillValid(this)) {
            // The menu becomes null here, where the game falls back to the inventory menu, so
            // containerMenu is never null there.
            containerMenu = null;
            client.setScreen(null);
        } else if (containerMenu != null) {
            broadcastChanges();
        }
    }

    /**
     * Copies every data value on each call, where the game sends only changed values.
     */
    private void broadcastChanges() { containerMenu.sendDataTo(client.screen.menu); }
}
