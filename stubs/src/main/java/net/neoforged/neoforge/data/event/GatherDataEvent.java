// Stand-in for the mod loader.
package net.neoforged.neoforge.data.event;

import java.util.*;
import java.util.function.Function;

import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.Event;

public abstract class GatherDataEvent extends Event {
    public final List<ModelProvider> providers = new ArrayList<>();
    private final PackOutput output;

    protected GatherDataEvent(PackOutput output) { this.output = output; }

    /**
     * Collects providers in a list, whereas NeoForge adds them to the data generator.
     */
    public void createProvider(Function<PackOutput, ModelProvider> factory) { providers.add(factory.apply(output)); }

    public static class Client extends GatherDataEvent {
        public Client(PackOutput output) { super(output); }
    }
}
