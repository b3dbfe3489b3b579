/*
 * Registers a single creative mode tab in the mod's namespace through a deferred register. The tab
 * takes its icon and contents from the vessel block item, and both are read only when the tab is
 * built or shown. The register creates its entry only after register attaches it to the mod event
 * bus.
 */
package net.privalor.unrealsexperiencevessel.creativetab;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.privalor.unrealsexperiencevessel.UnrealsExperienceVessel;
import net.privalor.unrealsexperiencevessel.block.ModBlocks;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, UnrealsExperienceVessel.MODID);

    /**
     * The outer supplier is empty until registration has run, and the icon is a further supplier,
     * so the vessel item holder is read only when the icon is first needed, not when the tab is
     * built.
     */
    public static final Supplier<CreativeModeTab> EXPERIENCE_VESSEL_TAB =
        CREATIVE_MODE_TABS.register("experience_vessel_tab", () ->
            CreativeModeTab.builder()
                .icon(() -> new ItemStack(ModBlocks.EXPERIENCE_VESSEL_ITEM.get()))
                .title(Component.translatable("creativetab.unrealsexperiencevessel.experience_vessel_tab"))
                .displayItems((parameters, output) -> {
                    // The tab shows just this one item, so a new item has to be added here to
                    // appear in the tab.
                    output.accept(ModBlocks.EXPERIENCE_VESSEL_ITEM);
                })
                .build()
        );

    /**
     * Call this with the mod event bus during setup, or the tab is never registered and the
     * supplier above never resolves.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
