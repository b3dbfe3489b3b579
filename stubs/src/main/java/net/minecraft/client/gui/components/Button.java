// Stand-in for the game.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    private final Component message;
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }
    /**
     * Returns the button itself, where the game returns a separate builder whose build() makes it.
     */
    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }

    /**
     * Position and size are ignored here.
     */
    public Button pos(int x, int y) { return this; }
    public Button size(int width, int height) { return this; }
    public Button build() { return this; }
    public Component getMessage() { return message; }
    public void onPress() { onPress.onPress(this); }
    public interface OnPress { void onPress(Button button); }
}
