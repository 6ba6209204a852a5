// Stand-in for Minecraft's EntityLivingBase: an entity with health and held stacks that can be hurt.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private float health = func_110138_aP();
    private ItemStack mainHand = ItemStack.field_190927_a, offHand = ItemStack.field_190927_a;

    public EntityLivingBase(World world) { super(world); }

    public float func_110138_aP() { return 20.0F; }

    public float func_110143_aJ() { return health; }

    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the game, no armor, hurt cooldown or events; zero health removes the entity at
        // once.
        if (field_70128_L || amount <= 0) return false;
        func_70606_j(health - amount);
        if (health <= 0) func_70106_y();
        return true;
    }

    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }

    public ItemStack func_184586_b(EnumHand hand) { return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND); }

    /**
     * Armor slots always read empty; setting one is ignored.
     */
    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return slot == EntityEquipmentSlot.MAINHAND ? mainHand : slot == EntityEquipmentSlot.OFFHAND ? offHand : ItemStack.field_190927_a; }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) mainHand = stack;
        else if (slot == EntityEquipmentSlot.OFFHAND) offHand = stack;
    }
}
