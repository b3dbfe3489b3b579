// Stand-in for the game.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class Registries {
    /**
     * Keys hold only a registry name, where the game's keys hold namespaced ids.
     */
    public static final ResourceKey<Block> BLOCK = new ResourceKey<>("block");
    public static final ResourceKey<Item> ITEM = new ResourceKey<>("item");
    public static final ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new ResourceKey<>("block_entity_type");
    public static final ResourceKey<MenuType<?>> MENU = new ResourceKey<>("menu");
    public static final ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = new ResourceKey<>("creative_mode_tab");
    // What the registry events registered, in the game's order: blocks, items, then the rest.
    public static final Map<ResourceKey<?>, Map<Identifier, Object>> ENTRIES = new LinkedHashMap<>();

    static {
        List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, MENU, CREATIVE_MODE_TAB).forEach(k -> ENTRIES.put(k, new LinkedHashMap<>()));
    }

    /**
     * Scans by identity and throws NoSuchElementException for a value that was never registered,
     * where the game's registry getKey returns null.
     */
    public static Identifier getKey(ResourceKey<?> registry, Object value) {
        return ENTRIES.get(registry).entrySet().stream()
                .filter(e -> e.getValue() == value).findFirst().orElseThrow().getKey();
    }
}
