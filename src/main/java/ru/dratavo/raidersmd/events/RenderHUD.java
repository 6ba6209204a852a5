/*
 * Client HUD overlay with a locale-dependent label at the top centre and recipe research
 * notifications in the top-right corner. addRecipeNotifi queues a notification that expires 100
 * ticks after the current world time. renderHud draws only the oldest queued entry, and tickClient
 * removes every expired entry. Notifications therefore appear one after another from a static list
 * shared by all instances.
 */
package ru.dratavo.raidersmd.events;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

@SideOnly(Side.CLIENT)
public class RenderHUD {

    private static final Minecraft mc = Minecraft.func_71410_x();
    /**
     * A notification waiting behind another is shown only for what remains of its own 100 ticks,
     * since every entry expires on its own timer.
     */
    private static final ArrayList<RecipeNotification> list = new ArrayList<>();

    public static final ResourceLocation BACKGROUND = new ResourceLocation("raidersmd", "textures/gui/craft.png");

    private FontRenderer fontRenderer = mc.field_71466_p;

    @SubscribeEvent
    public void renderHud(RenderGameOverlayEvent.Pre event) {
        // Drawing happens only on the ALL or TEXT overlay pass, so other element passes add
        // nothing.
        if(event.getType() != RenderGameOverlayEvent.ElementType.ALL && event.getType() != RenderGameOverlayEvent.ElementType.TEXT)
        {
            return;
        }
        GlStateManager.func_179094_E();
        // Server label, shown only with the Russian locale
        if(mc.func_135016_M().func_135041_c().func_135034_a().equals("ru_ru")) {
            drawStringOnHUD("Craft-Realm.example", (event.getResolution().func_78326_a() / 2) - 30, 0, 0x8E8E8E);
        }
        GlStateManager.func_179121_F();
        if(list.isEmpty()) return;
        GlStateManager.func_179094_E();

        RenderHelper.func_74520_c();
        // The 112x32 panel is right-aligned with a 4-pixel margin. For example, a scaled width of
        // 480 gives x = 364.
        int x = event.getResolution().func_78326_a() - 4 - 112;
        int y = 4;

        mc.func_110434_K().func_110577_a(BACKGROUND);
        drawTexturedModalRect(x, y, 0, 224, 112, 32);

        // The studied flag becomes part of the key, giving recipe.research.true or
        // recipe.research.false.
        String text =  I18n.func_135052_a("recipe.research."+list.get(0).studied);
        drawStringOnHUD(text , x+4, y+4, 0x16CAF4);
        drawStringOnHUD(list.get(0).recipe.getResultItemStack().func_82833_r(), x+4, y+12, 0x16CAF4);

        // The result item's icon is drawn inside the panel, to the right of the two text lines.
        mc.func_175599_af().func_180450_b(list.get(0).recipe.getResultItemStack(), x+88, y+8);

        RenderHelper.func_74518_a();
        GlStateManager.func_179121_F();
    }

    @SubscribeEvent
    public void tickClient(TickEvent.ClientTickEvent event) {
        if(mc.field_71441_e == null) {
            return;
        }

        if(list.isEmpty()) {
            return;
        }

        // Decrementing i after a removal keeps the index on the element that shifted into the
        // removed slot.
        for(int i = 0; i < list.size(); i++) {
            if(mc.field_71441_e.func_82737_E() >= list.get(i).time) {
                list.remove(i--);
            }
        }
    }

    private static void drawTexturedModalRect(float x, float y, int u, int v, int width, int height) {
        Minecraft.func_71410_x().field_71456_v.func_175174_a(x, y, u, v, width, height);

    }

    private void drawStringOnHUD(String text, float x, float y, int color) {
        // Every string is offset by 2 pixels and drawn with a shadow.
        fontRenderer.func_175065_a(text, 2 + x, 2 + y, color, true);
    }

    public static class RecipeNotification {

        public final boolean studied;
        public final PlayerRecipe recipe;
        public final long time;

        public RecipeNotification(boolean studied, PlayerRecipe recipe, long time) {
            this.studied = studied;
            this.recipe = recipe;
            this.time = time;
        }
    }

    public static void addRecipeNotifi(boolean studied, PlayerRecipe recipe){
        if(recipe == null) {
            return;
        }
        // The expiry is the client world's total time plus 100 ticks, five seconds at 20 ticks per
        // second.
        long time = mc.field_71439_g.field_70170_p.func_82737_E() + 100;
        if(time > Long.MAX_VALUE) {
            time = Long.MAX_VALUE;
        }
        list.add(new RecipeNotification(studied, recipe, time));
    }
}
