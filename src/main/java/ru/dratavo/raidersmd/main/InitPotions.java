/*
 * Holds one shared list of Potion objects, which starts out empty.
 */
package ru.dratavo.raidersmd.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.Potion;

public class InitPotions
{
    public static final List<Potion> POTIONS = new ArrayList<>();

}
