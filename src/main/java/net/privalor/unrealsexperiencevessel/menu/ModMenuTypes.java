/*
 * Registers the experience vessel's menu type through a deferred register. The type wraps the
 * ExperienceVesselMenu::new factory, which builds the menu when a container of this type is
 * opened. The holder resolves only after register has attached the register to the mod event bus.
 */
package net.privalor.unrealsexperiencevessel.menu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.privalor.unrealsexperiencevessel.UnrealsExperienceVessel;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create(Registries.MENU, UnrealsExperienceVessel.MODID);

    /**
     * The MenuType constructor that takes a feature-flag set is deprecated, which is why the
     * warning is suppressed; DEFAULT_FLAGS ties the menu to the default feature set.
     */
    @SuppressWarnings("deprecation")
    public static final DeferredHolder<MenuType<?>, MenuType<ExperienceVesselMenu>> EXPERIENCE_VESSEL_MENU =
        MENUS.register("experience_vessel", () ->
            new MenuType<>(ExperienceVesselMenu::new, FeatureFlags.DEFAULT_FLAGS));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
