// Stand-in for the game.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    public final BiConsumer<Item, JsonObject> itemModelOutput;
    /**
     * Item models arrive as bare JSON through a plain BiConsumer, unlike the game's dedicated
     * output type.
     */
    public ItemModelGenerators(BiConsumer<Item, JsonObject> itemModelOutput) { this.itemModelOutput = itemModelOutput; }
}
