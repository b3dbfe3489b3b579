// Stand-in for the game.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class ExperienceOrb {
    private final int value;
    /**
     * The level and position are ignored and only the value is kept, unlike the game's orb entity.
     */
    public ExperienceOrb(ServerLevel level, double x, double y, double z, int value) { this.value = value; }
    public int getValue() { return value; }
}
