// Stand-in for the game.
package net.minecraft.client.data.models;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;

public abstract class ModelProvider {
    private final PackOutput output;
    private final String modId;

    protected ModelProvider(PackOutput output, String modId) {
        this.output = output;
        this.modId = modId;
    }
    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    /**
     * Writes the files at once and returns nothing, where the game's provider writes through a
     * cached output, returns a future and checks that every block and item of the mod got a model.
     */
    public void run() throws IOException {
        Map<String, JsonObject> files = new TreeMap<>();
        // A second entry for the same block or item replaces the first here, where the game throws
        // on a duplicate.
        registerModels(
                new BlockModelGenerators(state -> files.put(
                        "blockstates/" + Registries.getKey(Registries.BLOCK, state.block()).path(), state.json())),
                new ItemModelGenerators((item, model) -> {
                    JsonObject json = new JsonObject();
                    json.add("model", model);
                    // An item that was never registered makes Registries.getKey throw.
                    files.put("items/" + Registries.getKey(Registries.ITEM, item).path(), json);
                }));
        for (Map.Entry<String, JsonObject> file : files.entrySet()) {
            Path path = output.outputFolder().resolve("assets/" + modId + "/" + file.getKey() + ".json");
            Files.createDirectories(path.getParent());
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(file.getValue()) + "\n");
        }
    }
}
