// Stand-in for the game.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;

public class Minecraft {
    public final Font font = new Font();
    public MultiPlayerGameMode gameMode;
    public AbstractContainerScreen<?> screen;

    public void setScreen(AbstractContainerScreen<?> screen) {
        this.screen = screen;
        // Every screen is sized 427 by 240 here, where the game uses the window's scaled size.
        if (screen != null) screen.init(this, 427, 240);
    }
    public void schedule(Runnable task) { task.run(); }
}
