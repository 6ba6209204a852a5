// Stand-in for Minecraft's TextFormatting: colour codes put into text.
package net.minecraft.util.text;

public enum TextFormatting {
    BLUE('9'), GREEN('a'), RED('c'), DARK_PURPLE('5'), GOLD('6'), WHITE('f'), GRAY('7'), YELLOW('e');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
