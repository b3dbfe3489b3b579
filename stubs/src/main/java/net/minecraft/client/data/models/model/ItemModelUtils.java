// Stand-in for the game.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public final class ItemModelUtils {
    /**
     * Returns serialized JSON, where the game returns an unbaked model object.
     */
    public static JsonObject plainModel(Identifier model) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:model");
        json.addProperty("model", model.toString());
        return json;
    }
}
