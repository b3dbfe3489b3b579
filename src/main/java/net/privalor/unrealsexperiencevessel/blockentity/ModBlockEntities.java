/*
 * Registers the vessel's block entity type on the mod bus. The type builds
 * ExperienceVesselBlockEntity instances and is tied to the vessel block.
 */
package net.privalor.unrealsexperiencevessel.blockentity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.privalor.unrealsexperiencevessel.UnrealsExperienceVessel;
import net.privalor.unrealsexperiencevessel.block.ModBlocks;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, UnrealsExperienceVessel.MODID);

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ExperienceVesselBlockEntity>> EXPERIENCE_VESSEL_BE =
            BLOCK_ENTITIES.register("experience_vessel",
                    () -> new BlockEntityType<>(ExperienceVesselBlockEntity::new, false, ModBlocks.EXPERIENCE_VESSEL.get()));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
