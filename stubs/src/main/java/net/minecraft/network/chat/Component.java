// Stand-in for the game.
package net.minecraft.network.chat;

import java.util.*;

public class Component implements FormattedText {
    public static final Map<String, String> LANG = new HashMap<>();
    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    /**
     * Applies String.format to the language entry, or to the key when none is set, so any Java
     * format code works, while the game's translation accepts only %s and positional %n$s.
     */
    @Override public String getString() { return String.format(LANG.getOrDefault(key, key), args); }
    @Override public String toString() { return getString(); }
}
