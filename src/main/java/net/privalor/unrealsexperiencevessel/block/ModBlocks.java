/*
 * Declares the deferred block and item registers, the vessel block with its properties, and a
 * matching block item. register() attaches both registers to the mod bus and is called once from
 * the mod constructor.
 */
package net.privalor.unrealsexperiencevessel.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.privalor.unrealsexperiencevessel.UnrealsExperienceVessel;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(UnrealsExperienceVessel.MODID);
    public static final DeferredRegister.Items BLOCK_ITEMS = DeferredRegister.createItems(UnrealsExperienceVessel.MODID);

    /**
     * noOcclusion keeps neighbouring faces drawn because the shape never fills the cube. The
     * strength call sets hardness 2 and blast resistance 6.
     */
    public static final DeferredBlock<ExperienceVesselBlock> EXPERIENCE_VESSEL = BLOCKS.registerBlock("experience_vessel",
            ExperienceVesselBlock::new,
            p -> p
                    .mapColor(MapColor.SAND)
                    .strength(2.0F, 6.0F)
                    .sound(SoundType.STONE)
                    .noOcclusion());

    /**
     * Item form of the vessel, registered under the same name and placing this block.
     */
    public static final DeferredItem<?> EXPERIENCE_VESSEL_ITEM = BLOCK_ITEMS.registerSimpleBlockItem(EXPERIENCE_VESSEL);

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        BLOCK_ITEMS.register(eventBus);
    }
}
