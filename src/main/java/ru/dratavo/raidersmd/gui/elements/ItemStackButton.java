/*
 * Draws an item stack as a clickable button: the stack is rendered at the button's position with
 * its count beside it, and when the ownership check is on, an overlay is drawn and clicks are
 * switched off. The stack and position are set from outside and read back on every draw. Nothing
 * is drawn until a stack has been set.
 */
package ru.dratavo.raidersmd.gui.elements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;

import ru.dratavo.raidersmd.gui.GuiCraft;
import ru.dratavo.raidersmd.util.PlayerUtils;

public class ItemStackButton extends GuiButton {
    /**
     * Captured once at construction; the render method also receives an mc parameter, and the
     * overlay binding below uses this field while the item draw uses the parameter.
     */
    private final Minecraft mc = Minecraft.func_71410_x();
    private ItemStack itemStack;
    /**
     * Fixed at construction; when false, the inventory check is skipped and the button is always
     * re-enabled on draw.
     */
    boolean showHasPlayerIS;

    public ItemStackButton(int buttonId, int x, int y, int widthIn, int heightIn, boolean showHasPlayerIS) {
        super(buttonId, x, y, widthIn, heightIn, "");
        this.showHasPlayerIS = showHasPlayerIS;

    }

    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setPosition(int x, int y) {
        this.field_146128_h = x;
        this.field_146129_i = y;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (field_146125_m) {
            // Returning here, before any render setup, leaves render state untouched and keeps the
            // hover and enabled flags as they were on the last draw.
            if (itemStack == null) {
                return;
            }
            // Hit test against the rectangle at the position set by setPosition: inclusive on the
            // left and top edges, exclusive on the right and bottom.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            GlStateManager.func_179094_E();
            GlStateManager.func_179091_B();
            RenderHelper.func_74520_c();
            GlStateManager.func_179097_i();
            mc.func_175599_af().func_180450_b(itemStack, field_146128_h, field_146129_i);
            // Two-digit counts start 4 pixels further left so they end at the same place: a count
            // of 5 draws at x+12, a count of 12 at x+8.
            func_73731_b(mc.field_71466_p, itemStack.func_190916_E() + "", itemStack.func_190916_E() > 9 ? field_146128_h + 8 : field_146128_h + 12, field_146129_i + 8, 0xffffff);
            // Overlay marks stacks the player already has and disables the button
            if (showHasPlayerIS && PlayerUtils.hasItemStack(mc.field_71439_g, itemStack)) {
                this.mc.func_110434_K().func_110577_a(GuiCraft.INVENTORY_BACKGROUND);
                this.func_73729_b(field_146128_h, field_146129_i, 240, 240, 16, 16);
                // Recomputed on every draw, so the button re-enables on the next frame once the
                // player no longer holds the stack.
                this.field_146124_l = false;
            } else {
                this.field_146124_l = true;
            }
            GlStateManager.func_179126_j();
            RenderHelper.func_74518_a();
            GlStateManager.func_179101_C();
            GlStateManager.func_179121_F();
        }
    }

}
