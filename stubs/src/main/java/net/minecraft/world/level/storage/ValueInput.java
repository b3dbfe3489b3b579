// Stand-in for the game.
package net.minecraft.world.level.storage;

import com.google.gson.JsonObject;

public class ValueInput {
    private final JsonObject json;
    public ValueInput(JsonObject json) { this.json = json; }
    public long getLongOr(String key, long fallback) { return json.has(key) ? json.get(key).getAsLong() : fallback; }
}
