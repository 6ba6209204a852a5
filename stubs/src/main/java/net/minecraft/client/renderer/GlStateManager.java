// Stand-in for Minecraft's GlStateManager: OpenGL state changes do nothing here.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179091_B() { }

    public static void func_179094_E() { }

    public static void func_179097_i() { }

    public static void func_179101_C() { }

    public static void func_179121_F() { }

    public static void func_179126_j() { }

    public static void func_179131_c(float red, float green, float blue, float alpha) { }
}
