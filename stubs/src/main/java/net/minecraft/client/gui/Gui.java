// Stand-in for Minecraft's Gui: the drawing helpers of screens and buttons; drawing does nothing here.
package net.minecraft.client.gui;

public class Gui {
    public void func_73729_b(int x, int y, int u, int v, int width, int height) { }

    public void func_175174_a(float x, float y, int u, int v, int width, int height) { }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) { font.func_175065_a(text, x, y, color, true); }
}
