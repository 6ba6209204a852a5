// Stand-in for Minecraft's TextComponentTranslation: a translation key with its arguments, shown through I18n.
package net.minecraft.util.text;

import java.util.Arrays;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String func_150268_i() { return key; }

    public Object[] func_150271_j() { return args; }

    @Override
    public String func_150260_c() { return I18n.func_135052_a(key, args); }

    /**
     * This gives only the key and bracketed arguments; the game's text also shows siblings and
     * style.
     */
    @Override
    public String toString() { return key + Arrays.toString(args); }
}
