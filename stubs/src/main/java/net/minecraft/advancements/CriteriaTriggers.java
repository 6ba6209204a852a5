// Stand-in for Minecraft's CriteriaTriggers: the advancement trigger the mod fires (advancements are not kept here).
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ConsumeItemTrigger;

public class CriteriaTriggers {
    public static final ConsumeItemTrigger field_193138_y = new ConsumeItemTrigger();
}
