// Stand-in for the mod loader.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Identifier id;
    private T value;
    public DeferredHolder(Identifier id) { this.id = id; }
    public Identifier getId() { return id; }

    /**
     * The value is set only by this call, unlike NeoForge, which looks it up in its registry by
     * key.
     */
    @SuppressWarnings("unchecked")
    void bind(Object value) { this.value = (T) value; }

    @Override
    public T get() {
        if (value == null) throw new IllegalStateException("Registry entry not bound yet: " + id);
        return value;
    }
}
