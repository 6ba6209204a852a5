// Stand-in for Minecraft's EnumActionResult: results of an action.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
