// Stand-in for the game.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;

public record MultiVariantGenerator(Block block, JsonObject json) {
    /**
     * Builds finished JSON at once, where the game's generator keeps variant objects and
     * serializes them later.
     */
    public static MultiVariantGenerator dispatch(Block block, JsonObject variant) {
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return new MultiVariantGenerator(block, json);
    }
}
