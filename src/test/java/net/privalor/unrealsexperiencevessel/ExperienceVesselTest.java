/*
 * Tests the mod by driving a level and a player on the client side, after a single load for the
 * whole class. Each test places a vessel and forces its stored total through a saved-data JSON. It
 * then uses the vessel to open the screen, gives the player points, presses the screen's buttons
 * and renders frames. It checks registration, the creative tab, XP moves, the sync of large
 * totals, the level curve, closing, orb spill, save and load, and the generated model files.
 */
package net.privalor.unrealsexperiencevessel;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.privalor.unrealsexperiencevessel.block.ModBlocks;
import net.privalor.unrealsexperiencevessel.blockentity.ExperienceVesselBlockEntity;
import net.privalor.unrealsexperiencevessel.creativetab.ModCreativeTabs;
import net.privalor.unrealsexperiencevessel.menu.ExperienceVesselMenu;
import net.privalor.unrealsexperiencevessel.screen.ExperienceVesselScreen;

class ExperienceVesselTest {
    static final Class<?>[] MOD = { UnrealsExperienceVessel.class, UnrealsExperienceVesselClient.class };
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * JUnit makes a new instance for each test method by default, so each test starts with an
     * empty level and a player at level 0, while the registries from the one load stay.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT, MOD);
    }

    /**
     * A JSON holding only StoredXp sets the vessel's total directly, and the player is put back
     * within reach on each call.
     */
    ExperienceVesselBlockEntity place(Level in, long storedXp) {
        in.setBlock(POS, ModBlocks.EXPERIENCE_VESSEL.get().defaultBlockState());
        JsonObject saved = new JsonObject();
        saved.addProperty("StoredXp", storedXp);
        ((ExperienceVesselBlockEntity) in.getBlockEntity(POS)).loadWithComponents(saved);
        player.position = new Vec3(0.5, 64, 2.5);
        return (ExperienceVesselBlockEntity) in.getBlockEntity(POS);
    }

    InteractionResult use(Level in) {
        return ModBlocks.EXPERIENCE_VESSEL.get().defaultBlockState().useWithoutItem(in, player, new BlockHitResult(POS));
    }

    /**
     * Points are added after the screen opens, on top of whatever the player already has.
     */
    ExperienceVesselBlockEntity open(long storedXp, int playerXp) {
        place(level, storedXp);
        use(level);
        player.giveExperiencePoints(playerXp);
        return (ExperienceVesselBlockEntity) level.getBlockEntity(POS);
    }

    int press(int... buttons) {
        for (int id : buttons) player.client.screen.renderables.get(id).onPress();
        return ExperienceVesselBlockEntity.getPlayerTotalXp(player);
    }

    GuiGraphicsExtractor draw() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        player.client.screen.extractRenderState(graphics, 0, 0, 0);
        return graphics;
    }

    @Test
    void loadRegistersEachEntryUnderTheModsIds() {
        String id = "unrealsexperiencevessel:experience_vessel"; // block, item, block entity, menu, tab
        // Flattening keeps the registry order of Registries.ENTRIES, which is why the tab id comes
        // last.
        assertEquals(List.of(id, id, id, id, id + "_tab"), Registries.ENTRIES.values().stream()
                .flatMap(entries -> entries.keySet().stream()).map(Object::toString).toList());
        assertSame(ModBlocks.EXPERIENCE_VESSEL.get(), Registries.ENTRIES.get(Registries.BLOCK).values().iterator().next());
    }

    @Test
    void creativeTabShowsTheVessel() {
        CreativeModeTab tab = ModCreativeTabs.EXPERIENCE_VESSEL_TAB.get();
        assertEquals("Experience Vessel", tab.getDisplayName().getString());
        assertSame(ModBlocks.EXPERIENCE_VESSEL_ITEM.get(), tab.getIconItem().getItem());
        assertEquals(List.of(tab.getIconItem().getItem()), tab.getDisplayItems().stream().map(s -> s.getItem()).toList());
    }

    @Test
    void useOpensTheScreenOnTheServerOnly() {
        // true makes this the client side, where use still succeeds but opens no screen.
        Level client = new Level(true);
        place(client, 0);
        assertEquals(InteractionResult.SUCCESS, use(client));
        assertNull(player.client.screen);
        place(level, 0);
        assertEquals(InteractionResult.SUCCESS, use(level));
        assertInstanceOf(ExperienceVesselScreen.class, player.client.screen);
    }

    @Test
    void screenDrawsButtonsLabelsPanelAndBar() {
        open(100, 0); // level 7 and 9 of its 21 points: 68 of the bar's 160 pixels
        assertEquals("[1%, 10%, 25%, All, 1%, 10%, 25%, All]", player.client.screen.renderables.stream()
                .map(b -> b.getMessage()).toList().toString());
        assertEquals(List.of("Level 7", "Store", "Withdraw"), draw().texts);
        // The third blit is the bar's fill, and only its texture and size are matched.
        assertTrue(draw().blits.get(2).matches(".*experience_bar_progress.png .* 68x5"));
    }

    @Test
    void storeAndWithdrawButtonsMoveSharesOfTheXp() {
        ExperienceVesselBlockEntity vessel = open(0, 1000);
        assertEquals(668, press(0, 1, 2)); // stores 10, then 99 of 990, then 223 of 891
        // All stores the remaining 668, which leaves the vessel at 1000.
        assertEquals(0, press(3));
        assertEquals(332, press(4, 5, 6)); // withdraws the same shares of the 1000 stored
        assertEquals(668, vessel.getStoredXp());
        assertEquals(1000, press(7));
    }

    @Test
    void atLeastOnePointMovesAndNeverMoreThanThereIs() {
        ExperienceVesselBlockEntity vessel = open(0, 1);
        assertEquals(0, press(0, 0)); // 1% of 1 point is 1, then there is nothing to store
        assertEquals(1, vessel.getStoredXp());
        assertEquals(1, press(4, 4)); // 1% of 1 stored is 1, then the vessel is empty
        // Id 9 goes to ExperienceVesselMenu.clickMenuButton, which returns false for it, so the
        // empty vessel stays at 0.
        player.client.gameMode.handleInventoryButtonClick(player.containerMenu.containerId, 9);
        assertEquals(0, vessel.getStoredXp());
    }

    @Test
    void clientMenuSeesTotalsPastTheIntRange() {
        open(3_000_000_000L, 0); // its low half is a negative int
        // 3,000,000,000 is 0xB2D05E00: the high int is 0 and the low int reads as -1,294,967,296,
        // which getStoredXp's mask with 0xFFFFFFFFL turns back into the full value.
        assertEquals(3_000_000_000L, ((ExperienceVesselMenu) player.client.screen.menu).getStoredXp());
        assertEquals("Level 25837", draw().texts.get(0));
    }

    @Test
    void levelCurveMeetsAtItsJoins() {
        // Each pair is a total and its level. Levels 0-14 cost 7+2L, 315 in all, and level 15
        // costs 37, so 352 is exactly level 16, and level 16's 42 more makes 394 level 17. 1507
        // and 1628 are the totals at 31 and 32, and 393 and 1627 are one point short.
        for (int[] join : new int[][] { { 352, 16 }, { 393, 16 }, { 394, 17 }, { 1507, 31 }, { 1627, 31 }, { 1628, 32 } }) {
            // The player keeps its XP between passes, so it gets only the difference to join[0],
            // and the freshly placed vessel holds join[0] too.
            open(join[0], join[0] - ExperienceVesselBlockEntity.getPlayerTotalXp(player));
            assertEquals("Level " + join[1], draw().texts.get(0));
            assertEquals(join[1], player.experienceLevel);
            assertEquals(join[0], ExperienceVesselBlockEntity.getPlayerTotalXp(player));
        }
    }

    @Test
    void menuClosesOutOfReachOrWhenTheBlockIsGone() {
        open(0, 0);
        // The squared distance to the centre (0.5, 64.5, 0.5) is 0.25 + 81 = 81.25, past 72.25,
        // which is 8.5 blocks: a reach of 4.5 plus a buffer of 4.0.
        player.position = new Vec3(0.5, 64, 9.5);
        player.tick();
        assertNull(player.client.screen);
        open(0, 0);
        player.tick();
        assertNotNull(player.client.screen);
        // With the block gone, the next tick finds the menu invalid and closes the screen.
        level.removeBlock(POS);
        player.tick();
        assertNull(player.client.screen);
    }

    @Test
    void breakingSpillsAllTheStoredXpAsOrbs() {
        // ExperienceOrb holds an int value, so 5,000,000,000 cannot fit in one orb, and three are
        // expected.
        place(level, 5_000_000_000L);
        level.removeBlock(POS);
        assertEquals(5_000_000_000L, level.entities.stream().mapToLong(o -> ((ExperienceOrb) o).getValue()).sum());
        assertEquals(3, level.entities.size());
        // The first vessel's orbs stay in level.entities, so the sum grows to 35,000,000,000.
        place(level, 30_000_000_000L);
        level.removeBlock(POS);
        assertEquals(35_000_000_000L, level.entities.stream().mapToLong(o -> ((ExperienceOrb) o).getValue()).sum());
    }

    @Test
    void storedXpSurvivesSaveAndLoad() {
        JsonObject saved = place(level, 5_000_000_000L).saveWithoutMetadata();
        ExperienceVesselBlockEntity reloaded = place(level, 0);
        reloaded.loadWithComponents(saved);
        assertEquals(5_000_000_000L, reloaded.getStoredXp());
        // A save with no StoredXp key loads as 0.
        reloaded.loadWithComponents(new JsonObject());
        assertEquals(0, reloaded.getStoredXp());
    }

    @Test
    void dataRunWritesTheCommittedModels(@TempDir Path out) throws Exception {
        // The written files must match the committed ones byte for byte, so the pretty printing
        // and final newline of ModelProvider.run matter too.
        ModLoader.runData(out, MOD);
        for (String file : List.of("blockstates", "items")) {
            Path path = Path.of("assets/unrealsexperiencevessel", file, "experience_vessel.json");
            assertEquals(Files.readString(Path.of("src/generated/resources").resolve(path)), Files.readString(out.resolve(path)));
        }
    }
}
