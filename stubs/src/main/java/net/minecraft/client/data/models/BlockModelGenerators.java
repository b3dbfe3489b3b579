// Stand-in for the game.
package net.minecraft.client.data.models;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.resources.Identifier;

public class BlockModelGenerators {
    public final Consumer<MultiVariantGenerator> blockStateOutput;
    /**
     * Takes only the blockstate output, unlike the game's, which also takes item and model
     * outputs.
     */
    public BlockModelGenerators(Consumer<MultiVariantGenerator> blockStateOutput) {
        this.blockStateOutput = blockStateOutput;
    }

    /**
     * Returns bare JSON holding only the model id, where the game returns a variant object.
     */
    public static JsonObject plainVariant(Identifier model) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        return json;
    }
}
