/*
 * Drives the mod in one process, with ServerPlayer acting as both server and client. After loading
 * and printing the creative tab, it places a vessel and uses it, which opens the screen at once.
 * Each argument then becomes an XP gift or a button click, followed by a tick and a fresh render.
 * It ends by saving and reloading the stored total, breaking the block, and printing the orbs and
 * whether the screen closed.
 */
import java.nio.file.Path;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.privalor.unrealsexperiencevessel.*;
import net.privalor.unrealsexperiencevessel.block.ModBlocks;
import net.privalor.unrealsexperiencevessel.blockentity.ExperienceVesselBlockEntity;
import net.privalor.unrealsexperiencevessel.creativetab.ModCreativeTabs;

/**
 * Plays the loader's and the player's part. Arguments: +N gives the player N points; a number presses
 * that screen button (0-7) or is sent as a click as it is. "--data DIR" runs the data generation.
 */
public class VesselExample {
    public static void main(String[] args) throws Exception {
        Class<?>[] mod = { UnrealsExperienceVessel.class, UnrealsExperienceVesselClient.class };
        if (args.length == 2 && args[0].equals("--data")) {
            ModLoader.runData(Path.of(args[1]), mod);
            System.out.println("Model data written to " + args[1]);
            return;
        }
        ModLoader.load(Dist.CLIENT, mod);
        CreativeModeTab tab = ModCreativeTabs.EXPERIENCE_VESSEL_TAB.get();
        var item = ModBlocks.EXPERIENCE_VESSEL_ITEM.get();
        System.out.println("Tab '" + tab.getDisplayName() + "', " + tab.getDisplayItems().size() + " entry, icon and entry"
                + " are the vessel: " + (tab.getDisplayItems().get(0).getItem() == item && tab.getIconItem().getItem() == item));

        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState state = ModBlocks.EXPERIENCE_VESSEL.get().defaultBlockState();
        level.setBlock(pos, state);
        ExperienceVesselBlockEntity vessel = (ExperienceVesselBlockEntity) level.getBlockEntity(pos);
        ServerPlayer player = new ServerPlayer();
        // Two blocks from the block's centre (0.5, 64.5, 0.5): the squared distance is 0.25 + 4 =
        // 4.25, well inside the 72.25 that Player.canInteractWithBlock allows with a buffer of
        // 4.0.
        player.position = new Vec3(0.5, 64, 2.5);
        // On a server level this opens the menu and sets player.client.screen at once, and the
        // next lines read it.
        state.useWithoutItem(level, player, new BlockHitResult(pos));
        var screen = player.client.screen;
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, 0, 0, 0);
        System.out.print("Opened " + screen.getClass().getSimpleName() + ", buttons:");
        screen.renderables.forEach(b -> System.out.print(" [" + b.getMessage() + "]"));
        System.out.println("\nIt draws " + graphics.texts + " on " + graphics.blits);

        for (String arg : args) {
            // Every argument must be an integer, with or without a leading +, or parseInt throws
            // NumberFormatException.
            int n = Integer.parseInt(arg.replace("+", ""));
            // Numbers outside 0-7 reach ExperienceVesselMenu.clickMenuButton as raw ids, which it
            // rejects with false, so no XP moves.
            if (arg.startsWith("+")) player.giveExperiencePoints(n);
            else if (n >= 0 && n < 8) screen.renderables.get(n).onPress();
            else player.client.gameMode.handleInventoryButtonClick(screen.menu.containerId, n);
            // tick copies the server menu's data into the client menu, or closes the screen once
            // the menu is no longer valid.
            player.tick();
            // The extractor only appends, so each step needs a new one for texts.get(0) to be this
            // frame's first label.
            graphics = new GuiGraphicsExtractor();
            screen.extractRenderState(graphics, 0, 0, 0);
            System.out.printf("%-6s player level %d, %d points | vessel %d XP | screen: %s%n", arg, player.experienceLevel,
                    ExperienceVesselBlockEntity.getPlayerTotalXp(player), vessel.getStoredXp(), graphics.texts.get(0));
        }

        JsonObject saved = vessel.saveWithoutMetadata();
        ExperienceVesselBlockEntity reloaded = new ExperienceVesselBlockEntity(pos, state);
        reloaded.loadWithComponents(saved);
        System.out.println("Saved " + saved + ", reloaded: " + reloaded.getStoredXp() + " XP");
        // Breaking the block spills the stored XP as orbs, and the tick that follows is what
        // closes the menu.
        level.removeBlock(pos);
        player.tick();
        System.out.print("Broken, orbs:");
        level.entities.forEach(orb -> System.out.print(" " + ((ExperienceOrb) orb).getValue()));
        System.out.println("\nMenu closed: " + (player.client.screen == null));
    }
}
