// Stand-in for Minecraft's RenderHelper: lighting changes do nothing here.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74518_a() { }

    public static void func_74520_c() { }
}
