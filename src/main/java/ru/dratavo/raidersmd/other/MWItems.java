/*
 * Gathers references to items registered under the modularwarfare namespace into static fields,
 * one ResourceLocation lookup per field. Every path starts with raidersmd. All lookups run in the
 * static initializer, in declaration order, the first time MWItems is used. The class must
 * therefore be touched only after those items exist, and nothing here refreshes the fields later.
 */
package ru.dratavo.raidersmd.other;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * No constructor or methods; the class only holds static fields.
 */
public class MWItems {

    /**
     * Guns come first. Here the field name is the path after raidersmd. in upper case, e.g. AKS
     * for raidersmd.aks.
     */
    public static Item SINGLESHOTPISTOL = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.singleshotpistol"));
    public static Item HOMEMADEBOLT = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.homemadebolt"));
    public static Item HOMEMADECARBINE = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.homemadecarbine"));
    public static Item PIPESHOTGUN = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.pipeshotgun"));
    public static Item PM = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.pm"));
    public static Item ADVANCEDBOLT = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.advancedbolt"));
    public static Item VEPR308 = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.vepr308"));
    public static Item TOZ34 = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.toz34"));
    public static Item AKS = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.aks"));
    public static Item COLTM1911 = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.coltm1911"));
    public static Item M4A1 = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.m4a1"));
    public static Item SKS = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.sks"));
    public static Item SV98 = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.sv98"));
    /**
     * Magazine fields end in MAG, but their paths vary: PMMAG uses pmammo, AKSMAG uses akammo, and
     * SINGLESHOTPISTOLMAG uses singleshotpistolcartridge.
     */
    public static Item PMMAG = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.pmammo"));
    public static Item SINGLESHOTPISTOLMAG = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.singleshotpistolcartridge"));
    public static Item VEPR308MAG = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.vepr308ammo"));
    public static Item AKSMAG = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.akammo"));
    public static Item COLTM1911MAG = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.coltammo"));
    public static Item M4A1MAG = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.m4a1ammo"));
    public static Item SKSMAG = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.sksammo"));
    public static Item SV98MAG = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.sv98ammo"));
    /**
     * Armor pieces follow, with paths matching field names except for STEELPANTS below.
     */
    public static Item RUSTYHELMET = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.rustyhelmet"));
    public static Item RUSTYCHEST = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.rustychest"));
    public static Item STEELHELMET = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.steelhelmet"));
    public static Item STEELCHEST = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.steelchest"));
    /**
     * STEELPANTS resolves raidersmd.tacticalpants, so search by path rather than by field name.
     */
    public static Item STEELPANTS = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.tacticalpants"));
    /**
     * Ammunition paths may start with digits or use underscores, and the field names drop those,
     * e.g. BULLET76239 resolves 7_62x39 and BULLET308 resolves 7_62x51.
     */
    public static Item BULLET9X18 = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.9x18"));
    public static Item BULLET45ACP = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.45acp"));
    public static Item BULLET12 = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.12gauge"));
    public static Item BULLET12SLUG = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.12sluggauge"));
    public static Item BULLET76239 = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.7_62x39"));
    public static Item BULLET308 = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.7_62x51"));

    /**
     * Attachments close the list. SCOPE8X resolves 8xscope and TACTICALGRIP resolves
     * tactical_grip.
     */
    public static Item SILENCER = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.silencer"));
    public static Item HOLOSIGHT = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.holosight"));
    public static Item SCOPE8X = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.8xscope"));
    public static Item TACTICALGRIP = Item.field_150901_e.func_82594_a(new ResourceLocation("modularwarfare", "raidersmd.tactical_grip"));
}
