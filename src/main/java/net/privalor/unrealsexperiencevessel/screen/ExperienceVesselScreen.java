/*
 * Client screen for the experience vessel. It draws a panel, an XP progress bar and three centred
 * labels from the stored XP that the menu reports. It also adds two rows of four buttons with ids
 * 0-7, and a click sends the id with the container id to the server. The level and the bar fill
 * are worked out on the client by inverting the total-XP curve in xpNeededForLevel, so
 * getLevelFromXp and getXpProgress both depend on that one formula.
 */
package net.privalor.unrealsexperiencevessel.screen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.privalor.unrealsexperiencevessel.UnrealsExperienceVessel;
import net.privalor.unrealsexperiencevessel.menu.ExperienceVesselMenu;

public class ExperienceVesselScreen extends AbstractContainerScreen<ExperienceVesselMenu> {

    private static final Identifier TEXTURE =
        Identifier.fromNamespaceAndPath(UnrealsExperienceVessel.MODID,
            "textures/gui/experience_vessel.png");

    private static final Identifier XP_BAR_BG =
        Identifier.fromNamespaceAndPath(UnrealsExperienceVessel.MODID,
            "textures/gui/experience_bar_background.png");

    private static final Identifier XP_BAR_FILL =
        Identifier.fromNamespaceAndPath(UnrealsExperienceVessel.MODID,
            "textures/gui/experience_bar_progress.png");

    /**
     * The base class takes these as imageWidth and imageHeight, and all offsets below are counted
     * from the panel's top-left corner.
     */
    private static final int GUI_WIDTH = 176;
    private static final int GUI_HEIGHT = 166;

    // XP bar position and dimensions
    private static final int BAR_X = 8;
    private static final int BAR_Y = 16;
    /**
     * With BAR_X at 8, the 160 px bar leaves 8 px on each side of the 176 px panel. It spans y
     * 16-21, between the level label and the store label.
     */
    private static final int BAR_WIDTH = 160;
    private static final int BAR_HEIGHT = 5;

    // Text label Y positions in image-relative coordinates
    private static final int LEVEL_LABEL_Y = 5;
    private static final int STORE_LABEL_Y = 24;
    private static final int STORE_BUTTON_Y = 34;
    private static final int WITHDRAW_LABEL_Y = 54;
    private static final int WITHDRAW_BUTTON_Y = 64;

    // Button dimensions
    private static final int BUTTON_WIDTH = 30;
    private static final int BUTTON_HEIGHT = 17;
    private static final int BUTTON_GAP = 4;

    // Button row: 4 buttons starting at x=22 relative
    private static final int BUTTON_GROUP_WIDTH = BUTTON_WIDTH * 4 + BUTTON_GAP * 3; // 132
    /**
     * The row is centred: (176 - 132) / 2 = 22.
     */
    private static final int BUTTON_START_X = (GUI_WIDTH - BUTTON_GROUP_WIDTH) / 2; // 22

    public ExperienceVesselScreen(ExperienceVesselMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title, GUI_WIDTH, GUI_HEIGHT);
    }

    @Override
    protected void init() {
        super.init();

        // Store buttons (deposit from player)
        addButton(0, STORE_BUTTON_Y, "gui.unrealsexperiencevessel.pct_1");
        addButton(1, STORE_BUTTON_Y, "gui.unrealsexperiencevessel.pct_10");
        addButton(2, STORE_BUTTON_Y, "gui.unrealsexperiencevessel.pct_25");
        addButton(3, STORE_BUTTON_Y, "gui.unrealsexperiencevessel.all");

        // Withdraw buttons (withdraw to player)
        addButton(4, WITHDRAW_BUTTON_Y, "gui.unrealsexperiencevessel.pct_1");
        addButton(5, WITHDRAW_BUTTON_Y, "gui.unrealsexperiencevessel.pct_10");
        addButton(6, WITHDRAW_BUTTON_Y, "gui.unrealsexperiencevessel.pct_25");
        addButton(7, WITHDRAW_BUTTON_Y, "gui.unrealsexperiencevessel.all");
    }

    /**
     * The id sets the column through buttonId % 4, so ids 0 and 4 share x = 22 and ids 3 and 7
     * share x = 22 + 3*34 = 124. The y value picks the row, and the id itself is what the server
     * receives.
     */
    private void addButton(int buttonId, int y, String translationKey) {
        int column = buttonId % 4;
        int x = BUTTON_START_X + column * (BUTTON_WIDTH + BUTTON_GAP);

        addRenderableWidget(Button.builder(
                Component.translatable(translationKey),
                b -> {
                    // gameMode is null when no level is loaded, and then there is nothing to send
                    // the click to.
                    if (minecraft.gameMode != null) {
                        minecraft.gameMode.handleInventoryButtonClick(menu.containerId, buttonId);
                    }
                    // Focus is cleared on a later tick, after the click handling ends, so the
                    // button does not stay focused after the click.
                    minecraft.schedule(() -> setFocused(null));
                })
                .pos(leftPos + x, topPos + y)
                .size(BUTTON_WIDTH, BUTTON_HEIGHT)
                .build());
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Draw the base screen background
        super.extractBackground(graphics, mouseX, mouseY, partialTick);

        // Draw main GUI panel
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE,
            leftPos, topPos, 0, 0, imageWidth, imageHeight, 256, 256);

        // Draw XP bar background
        graphics.blit(RenderPipelines.GUI_TEXTURED, XP_BAR_BG,
            leftPos + BAR_X, topPos + BAR_Y, 0, 0, BAR_WIDTH, BAR_HEIGHT, 182, 5);

        // Draw XP bar filled portion
        long storedXp = menu.getStoredXp();
        // This is the fraction of the current level already earned, from 0 up to below 1.
        float progress = getXpProgress(storedXp);
        // The cast truncates: 0.128 gives 20 px, and anything below 1/160 gives 0, so no fill is
        // drawn at all.
        int filledWidth = (int)(BAR_WIDTH * progress);
        if (filledWidth > 0) {
            // Only the left filledWidth pixels of the 182x5 texture are sampled, so the fill is
            // cropped rather than stretched.
            graphics.blit(RenderPipelines.GUI_TEXTURED, XP_BAR_FILL,
                leftPos + BAR_X, topPos + BAR_Y, 0, 0, filledWidth, BAR_HEIGHT, 182, 5);
        }
    }

    protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        long storedXp = menu.getStoredXp();
        int level = getLevelFromXp(storedXp);

        Component levelText = Component.translatable("gui.unrealsexperiencevessel.level", level);
        Component storeText = Component.translatable("gui.unrealsexperiencevessel.store");
        Component withdrawText = Component.translatable("gui.unrealsexperiencevessel.withdraw");

        // Each label is centred by halving the space left over after its rendered width.
        int levelTextX = (imageWidth - font.width(levelText)) / 2;
        int storeTextX = (imageWidth - font.width(storeText)) / 2;
        int withdrawTextX = (imageWidth - font.width(withdrawText)) / 2;

        // 0xFF404040 is opaque dark grey, and false turns off the text shadow.
        graphics.text(font, levelText, levelTextX, LEVEL_LABEL_Y, 0xFF404040, false);
        graphics.text(font, storeText, storeTextX, STORE_LABEL_Y, 0xFF404040, false);
        graphics.text(font, withdrawText, withdrawTextX, WITHDRAW_LABEL_Y, 0xFF404040, false);
    }

    private static int getLevelFromXp(long totalXp) {
        // Zero or negative XP counts as level 0, which also keeps the square root arguments below
        // non-negative.
        if (totalXp <= 0) return 0;

        // Reverse the Minecraft XP formula to get level from total XP
        // Level 0-16:  XP = level^2 + 6*level
        // Level 17-31: XP = 2.5*level^2 - 40.5*level + 360
        // Level 32+:   XP = 4.5*level^2 - 162.5*level + 2220

        long lvl32Xp = xpNeededForLevel(32);
        long lvl17Xp = xpNeededForLevel(17);

        int level;
        // The formula for each range is chosen by the total at its first level: 394 at level 17
        // and 1628 at level 32. For example, 1628 gives (162.5 + sqrt(15750.25)) / 9 = 32.
        if (totalXp >= lvl32Xp) {
            // Solve quadratic: 4.5L² - 162.5L + (2220 - xp) = 0
            level = (int)((162.5 + Math.sqrt(26406.25 + 18.0 * (totalXp - 2220))) / 9.0);
        } else if (totalXp >= lvl17Xp) {
            // Solve quadratic: 2.5L² - 40.5L + (360 - xp) = 0
            level = (int)((40.5 + Math.sqrt(1640.25 + 10.0 * (totalXp - 360))) / 5.0);
        } else {
            // Solve quadratic: L² + 6L - xp = 0
            level = (int)(-3.0 + Math.sqrt(9.0 + totalXp));
        }

        // Clamp and adjust
        level = Math.max(0, level);
        // Rounding in sqrt can make the estimate off by one. These loops correct it until
        // xpNeededForLevel(level) <= totalXp < xpNeededForLevel(level + 1). For example, 352 gives
        // an estimate of 16, and since 352 <= 352 < 394 the result stays 16.
        while (level > 0 && xpNeededForLevel(level) > totalXp) {
            level--;
        }
        while (xpNeededForLevel(level + 1) <= totalXp) {
            level++;
        }
        return level;
    }

    /**
     * The progress is the XP past the current level's threshold divided by that level's span. For
     * example, 400 XP is level 17 (394 to 441), so the progress is 6/47 ≈ 0.128.
     */
    private static float getXpProgress(long totalXp) {
        if (totalXp <= 0) return 0.0f;
        int level = getLevelFromXp(totalXp);
        long currentLevelXp = xpNeededForLevel(level);
        long nextLevelXp = xpNeededForLevel(level + 1);
        // This returns 0 instead of dividing when the span is zero or negative.
        if (nextLevelXp <= currentLevelXp) return 0.0f;
        return (float)((double)(totalXp - currentLevelXp) / (nextLevelXp - currentLevelXp));
    }

    /**
     * Total XP needed to reach a given level (Minecraft formula).
     */
    private static long xpNeededForLevel(int level) {
        if (level <= 0) return 0;
        if (level <= 16) return level * level + 6L * level;
        // The half-values cancel at every integer level, so the cast loses nothing. For example,
        // level 17 gives 394 and level 18 gives 441.
        if (level <= 31) return (long)(2.5 * level * level - 40.5 * level + 360.0);
        return (long)(4.5 * level * level - 162.5 * level + 2220.0);
    }
}
