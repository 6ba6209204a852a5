// Stand-in for Minecraft's GuiScreen: a screen with buttons; a click on an enabled, visible button reaches actionPerformed.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() { }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : new ArrayList<>(field_146292_n)) button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    /**
     * Left clicks only, as in Minecraft, but no press sound plays here.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<>(field_146292_n))
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(button);
    }

    /** The host's left click at a point of the screen. */
    public void mouseClickedAt(int mouseX, int mouseY) throws IOException { func_73864_a(mouseX, mouseY, 0); }

    protected void func_146284_a(GuiButton button) throws IOException { }

    public void func_146276_q_() { func_146278_c(0); }

    /**
     * Draws nothing here, where Minecraft draws a dark gradient or dirt background.
     */
    public void func_146278_c(int tint) { }

    public void func_146281_b() { }
}
