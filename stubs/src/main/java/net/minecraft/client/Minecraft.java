// Stand-in for Minecraft's Minecraft: the client. Its player and world, the open screen, the font, the settings; the host's key presses
// and screen clicks; and the client tick with one frame.
package net.minecraft.client;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GuiIngame field_71456_v = new GuiIngame();
    public final GameSettings field_71474_y = new GameSettings();
    public int field_71443_c = 854, field_71440_d = 480;
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    private final LanguageManager languageManager = new LanguageManager(field_71474_y);

    public static Minecraft func_71410_x() { return INSTANCE; }

    public TextureManager func_110434_K() { return textureManager; }

    public RenderItem func_175599_af() { return renderItem; }

    public LanguageManager func_135016_M() { return languageManager; }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }

    /** The host's key press: the key is down while the key event is heard. */
    public void pressKey(int keyCode) {
        Keyboard.setKeyDown(keyCode, true);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        Keyboard.setKeyDown(keyCode, false);
    }

    /** The host's click with the left button at a point of the open screen. */
    public void clickScreen(int x, int y) {
        if (field_71462_r == null) return;
        try {
            field_71462_r.mouseClickedAt(x, y);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The client tick, then one frame: the overlay and the open screen are drawn. */
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71439_g != null) field_71439_g.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.ALL, new ScaledResolution(this)));
        if (field_71462_r != null) field_71462_r.func_73863_a(0, 0, 0.0F);
    }
}
