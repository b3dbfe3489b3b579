// Stand-in for the game.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor SAND = new MapColor();
}
