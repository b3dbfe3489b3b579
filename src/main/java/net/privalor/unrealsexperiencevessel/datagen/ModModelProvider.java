/*
 * Generates model data for the experience vessel during data generation. Every block state is
 * mapped to one fixed block model, and the item model points at the same model identifier, so the
 * placed block and the held item look the same. Only the mapping is written here; the model itself
 * is referenced by its identifier and is not generated.
 */
package net.privalor.unrealsexperiencevessel.datagen;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.privalor.unrealsexperiencevessel.UnrealsExperienceVessel;
import net.privalor.unrealsexperiencevessel.block.ModBlocks;

public final class ModModelProvider extends ModelProvider {

    public ModModelProvider(PackOutput output) {
        super(output, UnrealsExperienceVessel.MODID);
    }

    /**
     * The ModelProvider base calls this once per data run and writes out whatever is passed to the
     * two outputs.
     */
    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // This resolves to models/block/experience_vessel in the mod's assets, so renaming or
        // moving that model file means changing this path, which the block state and the item
        // model both use.
        Identifier blockModel = Identifier.fromNamespaceAndPath(
            UnrealsExperienceVessel.MODID, "block/experience_vessel");

        // Block state -> model mapping
        blockModels.blockStateOutput.accept(
            MultiVariantGenerator.dispatch(ModBlocks.EXPERIENCE_VESSEL.get(),
                BlockModelGenerators.plainVariant(blockModel)));

        // Item model reuses the block model
        itemModels.itemModelOutput.accept(
            ModBlocks.EXPERIENCE_VESSEL.get().asItem(),
            ItemModelUtils.plainModel(blockModel));
    }
}
