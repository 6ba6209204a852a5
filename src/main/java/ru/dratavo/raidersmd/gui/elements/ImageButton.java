/*
 * Draws a textureless-label button by copying a fixed region of one texture, switching the source
 * row on hover.
 */
package ru.dratavo.raidersmd.gui.elements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

/**
 * Button drawn from a region of a texture; when hovered the region is taken hoverVOffset lower.
 */
public class ImageButton extends GuiButton {
    private final ResourceLocation texture;
    /**
     * u and v give the top-left corner of the idle region in the texture.
     */
    private final int u;
    private final int v;
    private final int hoverVOffset;

    public ImageButton(int buttonId, int x, int y, int widthIn, int heightIn, int u, int v, int hoverVOffset, ResourceLocation texture) {
        super(buttonId, x, y, widthIn, heightIn, "");
        this.u = u;
        this.v = v;
        this.hoverVOffset = hoverVOffset;
        this.texture = texture;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // Nothing is drawn, and the hover flag is not updated, while field_146125_m is false.
        if (field_146125_m) {
            // The hover test includes the left and top edges and excludes the right and bottom:
            // with field_146128_h 10 and field_146120_f 20, mouseX 29 is inside and 30 is not.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            mc.func_110434_K().func_110577_a(texture);
            // All four colour components are set to 1 so a tint left by earlier drawing does not
            // carry into the texture.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // With v 0 and hoverVOffset 20, the idle image comes from row 0 and the hovered one
            // from row 20; the copied region is as large as the button.
            this.func_73729_b(field_146128_h, field_146129_i, u, field_146123_n ? v + hoverVOffset : v, field_146120_f, field_146121_g);
        }
    }
}
