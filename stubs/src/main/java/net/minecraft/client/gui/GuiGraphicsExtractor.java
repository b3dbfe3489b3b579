// Stand-in for the game.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> blits = new ArrayList<>();
    public final List<String> texts = new ArrayList<>();

    /**
     * Draws nothing: each blit becomes a line in blits, and a texture absent from the classpath
     * throws, where the game would draw its missing-texture pattern.
     */
    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        if (getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        blits.add(texture + " at " + x + "," + y + " size " + width + "x" + height);
    }
    /**
     * Only the string is kept, and the font, position, colour and shadow are ignored.
     */
    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        texts.add(text.getString());
    }
}
