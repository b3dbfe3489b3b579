// Stand-in for the game.
package net.minecraft.world.level.storage;

import com.google.gson.JsonObject;

public class ValueOutput {
    public final JsonObject json = new JsonObject();
    public void putLong(String key, long value) { json.addProperty(key, value); }
}
