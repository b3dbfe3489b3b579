/*
 * Defines the vessel block, which creates an ExperienceVesselBlockEntity for its position, opens
 * that entity's menu on the server when a player uses it without an item action, and reports one
 * hand-built composite shape. The shape ignores block state, position and context, so outline and
 * collision are the same everywhere. The block is drawn from its block model, and its codec
 * rebuilds it from block properties alone.
 */
package net.privalor.unrealsexperiencevessel.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.privalor.unrealsexperiencevessel.blockentity.ExperienceVesselBlockEntity;

public class ExperienceVesselBlock extends BaseEntityBlock {

    /**
     * Boxes are in pixel units from 0 to 16 per block: two 8x8 caps two pixels thick, a 6x6 core
     * from y=2 to y=14, and ribs two pixels wide on all four sides. The union is built once and
     * shared by every placed vessel.
     */
    private static final VoxelShape SHAPE = Shapes.or(
            // --- Top & bottom caps (radius 4, 2px thick) ---
            Block.box(4, 14, 4, 12, 16, 12),
            Block.box(4, 0, 4, 12, 2, 12),
            // --- Middle core (radius 3, from y=2 to y=14) ---
            Block.box(5, 2, 5, 11, 14, 11),
            // --- Side ribs ---
            // +Z face
            Block.box(7, 0, 12, 9, 3, 13),
            Block.box(7, 13, 12, 9, 16, 13),
            // Inner ribs along Z
            Block.box(7, 2, 4, 9, 14, 5),
            Block.box(7, 2, 11, 9, 14, 12),
            // -Z face
            Block.box(7, 0, 3, 9, 3, 4),
            Block.box(7, 13, 3, 9, 16, 4),
            // -X face
            Block.box(3, 0, 7, 4, 3, 9),
            Block.box(3, 13, 7, 4, 16, 9),
            // Inner ribs along X
            Block.box(4, 2, 7, 5, 14, 9),
            Block.box(11, 2, 7, 12, 14, 9),
            // +X face
            Block.box(12, 13, 7, 13, 16, 9),
            Block.box(12, 0, 7, 13, 3, 9)
    );

    /**
     * Required by BaseEntityBlock through codec(). simpleCodec records only the Properties, so the
     * class must keep a constructor taking just Properties.
     */
    public static final MapCodec<ExperienceVesselBlock> CODEC =
            BlockBehaviour.simpleCodec(ExperienceVesselBlock::new);

    public ExperienceVesselBlock(Properties props) {
        super(props);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ExperienceVesselBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                                Player player, BlockHitResult hit) {
        // The menu opens only on the server, which syncs it to the client. The client side still
        // returns SUCCESS so the click counts as handled on both sides.
        if (!level.isClientSide()) {
            BlockEntity be = level.getBlockEntity(pos);
            // If the position holds no vessel entity or the player is not a server player, nothing
            // opens. Passing pos adds the block position to the open packet so the client menu can
            // locate the block.
            if (be instanceof ExperienceVesselBlockEntity vessel && player instanceof ServerPlayer serverPlayer) {
                serverPlayer.openMenu(vessel, pos);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same SHAPE is returned for every state and context.
        return SHAPE;
    }
}
