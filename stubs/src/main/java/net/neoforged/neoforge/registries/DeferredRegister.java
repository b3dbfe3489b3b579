// Stand-in for the mod loader.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<T> key;
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<?>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<T> key, String namespace) {
        this.key = key;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<T> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }

    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    protected Identifier id(String name) { return Identifier.fromNamespaceAndPath(namespace, name); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        return add(new DeferredHolder<>(id(name)), supplier);
    }

    /**
     * Holders compare by identity, so a duplicate name is not rejected here, while NeoForge throws
     * on a duplicate registration.
     */
    protected <H extends DeferredHolder<T, ?>> H add(H holder, Supplier<?> supplier) {
        entries.put(holder, supplier);
        return holder;
    }

    // Nothing is registered, and no holder bound, until the registry's event fires.
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistryKey() != key) return;
            entries.forEach((holder, supplier) -> {
                Object value = supplier.get();
                Registries.ENTRIES.get(key).put(holder.getId(), value);
                holder.bind(value);
            });
        });
    }

    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks(String namespace) { super(Registries.BLOCK, namespace); }

        public <B extends Block> DeferredBlock<B> registerBlock(String name,
                Function<BlockBehaviour.Properties, ? extends B> factory, UnaryOperator<BlockBehaviour.Properties> properties) {
            // The properties get no id here, while NeoForge first sets the block's registry key on
            // them.
            return add(new DeferredBlock<>(id(name)),
                    () -> factory.apply(properties.apply(new BlockBehaviour.Properties())));
        }
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) { super(Registries.ITEM, namespace); }

        public DeferredItem<Item> registerSimpleBlockItem(DeferredHolder<Block, ? extends Block> block) {
            // Builds a plain Item, whereas NeoForge builds a BlockItem.
            return add(new DeferredItem<>(block.getId()), () -> new Item(block.get()));
        }
    }
}
