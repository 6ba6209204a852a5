// Stand-in for Minecraft's EnumRarity: an item's rarity; a class here so that Forge's EnumHelper can add rarities at run time.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public class EnumRarity {
    public static final EnumRarity COMMON = new EnumRarity("COMMON", TextFormatting.WHITE, "Common");
    public static final EnumRarity UNCOMMON = new EnumRarity("UNCOMMON", TextFormatting.YELLOW, "Uncommon");
    public static final EnumRarity RARE = new EnumRarity("RARE", TextFormatting.BLUE, "Rare");
    public static final EnumRarity EPIC = new EnumRarity("EPIC", TextFormatting.DARK_PURPLE, "Epic");

    private final String name;
    public final TextFormatting field_77937_e;
    public final String field_77934_f;

    public EnumRarity(String name, TextFormatting color, String displayName) {
        this.name = name;
        this.field_77937_e = color;
        this.field_77934_f = displayName;
    }

    @Override
    public String toString() { return name; }
}
