// Stand-in for the mod loader.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<?> key;
    public RegisterEvent(ResourceKey<?> key) { this.key = key; }
    public ResourceKey<?> getRegistryKey() { return key; }
}
