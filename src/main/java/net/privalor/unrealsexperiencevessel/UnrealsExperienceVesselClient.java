/*
 * Client-only subscriber that binds the vessel menu type to its screen class and adds the block
 * model provider when client data generation runs.
 */
package net.privalor.unrealsexperiencevessel;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.privalor.unrealsexperiencevessel.datagen.ModModelProvider;
import net.privalor.unrealsexperiencevessel.menu.ModMenuTypes;
import net.privalor.unrealsexperiencevessel.screen.ExperienceVesselScreen;

@EventBusSubscriber(modid = UnrealsExperienceVessel.MODID, value = Dist.CLIENT)
public class UnrealsExperienceVesselClient {

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // ExperienceVesselScreen::new serves as the screen factory, called with the menu, the
        // player inventory and the title whenever the server opens this menu type for the client.
        event.register(ModMenuTypes.EXPERIENCE_VESSEL_MENU.get(), ExperienceVesselScreen::new);
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        // Generates the model files for the block and item only in a data run, never during normal
        // play.
        event.createProvider(ModModelProvider::new);
    }
}
