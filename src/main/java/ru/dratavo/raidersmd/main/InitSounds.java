/*
 * Builds the mod's sound events under the "raidersmd" namespace and collects each one in SOUNDS as
 * it is made. Every constant calls reg, so the list order follows the declaration order.
 */
package ru.dratavo.raidersmd.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class InitSounds
{

    /**
     * Must stay above every reg call. Otherwise SOUNDS would still be null when reg adds to it,
     * and class initialization would fail.
     */
    public static final List<SoundEvent> SOUNDS = new ArrayList<>();

    public static final SoundEvent BANDAGE_USE = reg("raidersmd.bandage.use");
    public static final SoundEvent MEDKIT_USE = reg("raidersmd.medkit.use");
    public static final SoundEvent FOOD_USE = reg("raidersmd.food.use");

    public static final SoundEvent RaidersMD_VEPR308_SHOOT_SUP = reg("raidersmd.vepr308.shoot.sup");

    public static final SoundEvent RaidersMD_AKS_SHOOT = reg("raidersmd.aks.shoot");
    public static final SoundEvent RaidersMD_AKS_SHOOT_SUP = reg("raidersmd.aks.shoot.sup");

    public static final SoundEvent RaidersMD_PM_SHOOT = reg("raidersmd.pm.shoot");
    public static final SoundEvent RaidersMD_PM_SHOOT_SUP = reg("raidersmd.pm.shoot.sup");

    public static final SoundEvent RaidersMD_COLTM1911_SHOOT = reg("raidersmd.coltm1911.shoot");
    public static final SoundEvent RaidersMD_COLTM1911_SHOOT_SUP = reg("raidersmd.coltm1911.shoot.sup");

    public static final SoundEvent RaidersMD_PIPESHOTGUN_SHOOT = reg("raidersmd.pipeshotgun.shoot");
    public static final SoundEvent RaidersMD_PIPESHOTGUN_SHOOT_SUP = reg("raidersmd.pipeshotgun.shoot.sup");

    public static final SoundEvent RaidersMD_SV98_SHOOT = reg("raidersmd.sv98.shoot");
    public static final SoundEvent RaidersMD_SV98_SHOOT_SUP = reg("raidersmd.sv98.shoot.sup");

    /**
     * For example, "raidersmd.bandage.use" becomes the location raidersmd:raidersmd.bandage.use,
     * which serves both as the sound's id and as its registry name. The list does not check for
     * repeated names.
     */
    private static SoundEvent reg(String name)
    {
        ResourceLocation loc = new ResourceLocation("raidersmd", name);

        SoundEvent e = new SoundEvent(loc).setRegistryName(loc);

        SOUNDS.add(e);

        return e;
    }
}
