/*
 * Mod entry point: the loader builds this class with the mod's event bus, and the constructor
 * attaches each deferred registry to that bus so the vessel block, its item, block entity type,
 * menu type and creative tab are registered when the registry events fire.
 */
package net.privalor.unrealsexperiencevessel;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.privalor.unrealsexperiencevessel.block.ModBlocks;
import net.privalor.unrealsexperiencevessel.blockentity.ModBlockEntities;
import net.privalor.unrealsexperiencevessel.creativetab.ModCreativeTabs;
import net.privalor.unrealsexperiencevessel.menu.ModMenuTypes;

import org.slf4j.Logger;

@Mod(UnrealsExperienceVessel.MODID)
public class UnrealsExperienceVessel {
    /**
     * Namespace passed to every DeferredRegister in this mod.
     */
    public static final String MODID = "unrealsexperiencevessel";
    public static final Logger LOGGER = LogUtils.getLogger();

    public UnrealsExperienceVessel(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
    }
}
