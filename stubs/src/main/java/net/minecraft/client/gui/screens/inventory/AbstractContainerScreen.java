// Stand-in for the game.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final List<Button> renderables = new ArrayList<>();
    public final T menu;
    protected Minecraft minecraft;
    protected Font font;
    protected int imageWidth, imageHeight, leftPos, topPos;

    /**
     * The inventory and title are dropped, while the game keeps both for its labels.
     */
    protected AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
        this.menu = menu;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    /**
     * leftPos and topPos are set before the subclass's init() runs, so they hold even without
     * super.init(), whereas in the game AbstractContainerScreen.init() sets them.
     */
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
        init();
    }

    protected void init() { }

    protected <W extends Button> W addRenderableWidget(W widget) {
        renderables.add(widget);
        return widget;
    }

    /**
     * Focus is not tracked.
     */
    public void setFocused(Button focused) { }

    /**
     * Only the background and then the labels are drawn here, while the game also draws widgets,
     * slots and tooltips.
     */
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        extractBackground(graphics, mouseX, mouseY, partialTick);
        extractLabels(graphics, mouseX, mouseY);
    }

    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) { }
    /**
     * Draws nothing by default, where the game draws the title and inventory labels.
     */
    protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) { }
}
