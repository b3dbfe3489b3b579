// Stand-in for the mod loader: it is handed the classes that the real one finds by scanning.
package net.neoforged.fml;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Arrays;

import com.google.gson.JsonParser;

import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    // Builds the mods with their bus and reads their lang files, joins the subscribers of this side,
    // then fires the registry events in the game's order.
    public static IEventBus load(Dist dist, Class<?>... classes) throws Exception {
        IEventBus bus = BusBuilder.builder().build();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (mod != null) {
                var lang = type.getResourceAsStream("/assets/" + mod.value() + "/lang/en_us.json");
                JsonParser.parseReader(new InputStreamReader(lang, "UTF-8")).getAsJsonObject().entrySet()
                        .forEach(e -> Component.LANG.put(e.getKey(), e.getValue().getAsString()));
                type.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, new ModContainer());
            } else if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                bus.register(type);
            }
        }
        for (ResourceKey<?> key : Registries.ENTRIES.keySet()) bus.post(new RegisterEvent(key));
        if (dist == Dist.CLIENT) bus.post(new RegisterMenuScreensEvent());
        return bus;
    }

    // The data run: loads the client side, then runs each gathered provider into the output folder.
    public static void runData(Path output, Class<?>... classes) throws Exception {
        GatherDataEvent.Client event = new GatherDataEvent.Client(new PackOutput(output));
        load(Dist.CLIENT, classes).post(event);
        for (ModelProvider provider : event.providers) provider.run();
    }
}
