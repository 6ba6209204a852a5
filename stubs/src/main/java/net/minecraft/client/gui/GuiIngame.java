// Stand-in for Minecraft's GuiIngame: the in-game overlay.
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
}
