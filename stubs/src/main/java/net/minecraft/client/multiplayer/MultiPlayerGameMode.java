// Stand-in for the game.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;

public class MultiPlayerGameMode {
    private final ServerPlayer server;
    public MultiPlayerGameMode(ServerPlayer server) { this.server = server; }
    /**
     * Calls the server player's handler directly, where the game sends a button-click packet to
     * the server.
     */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        server.handleContainerButtonClick(containerId, buttonId);
    }
}
