// Stand-in for Minecraft's ItemStack: an item, a count, a damage/metadata value and an optional tag.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        this.count = count;
        this.damage = damage;
    }

    public ItemStack(Block block) { this(block, 1); }

    public ItemStack(Block block, int count) { this(block, count, 0); }

    public ItemStack(Block block, int count, int damage) { this(Item.func_150898_a(block), count, damage); }

    public ItemStack(NBTTagCompound nbt) {
        this(Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"));
        if (nbt.func_74764_b("tag")) tag = nbt.func_74775_l("tag");
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74778_a("id", func_190926_b() ? "minecraft:air" : item.getRegistryName().toString());
        // Count and Damage are written as int tags here, where the game writes a byte and a short.
        nbt.func_74768_a("Count", count);
        nbt.func_74768_a("Damage", damage);
        if (tag != null) nbt.func_74782_a("tag", tag);
        return nbt;
    }

    public boolean func_190926_b() { return item == null || item == Item.func_150898_a(Blocks.field_150350_a) || count <= 0; }

    public Item func_77973_b() { return func_190926_b() ? Item.func_150898_a(Blocks.field_150350_a) : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int count) { this.count = count; }

    public void func_190917_f(int n) { count += n; }

    public void func_190918_g(int n) { count -= n; }

    public ItemStack func_77979_a(int n) {
        int taken = Math.min(n, func_190916_E());
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        func_190918_g(taken);
        return split;
    }

    public int func_77976_d() { return func_190926_b() ? 64 : item.getItemStackLimit(this); }

    /**
     * Any item with durability is unstackable here, unlike the game, which lets an undamaged one
     * stack.
     */
    public boolean func_77985_e() { return func_77976_d() > 1 && func_77958_k() == 0; }

    public int func_77952_i() { return damage; }

    public int func_77958_k() { return func_190926_b() ? 0 : item.getMaxDamage(this); }

    /** Wears the stack by the amount; a stack worn past its durability breaks and is used up. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // The entity is ignored here, unlike the game, where unbreaking, the Unbreakable tag or a
        // creative player can spare the wear.
        if (func_77958_k() <= 0) return;
        damage += amount;
        if (damage > func_77958_k()) {
            func_190918_g(1);
            damage = 0;
        }
    }

    public boolean func_77942_o() { return tag != null; }

    public NBTTagCompound func_77978_p() { return tag; }

    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count, damage);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && damage == other.damage; }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        // This compares tags even when only one stack is empty; the game then returns false.
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    public String func_77977_a() { return func_77973_b().func_77667_c(this); }

    public String func_82833_r() { return I18n.func_135052_a(func_77977_a() + ".name"); }

    /** The tooltip lines: the name, the item's own lines, then whatever the tooltip event adds. */
    public List<String> func_82840_a(EntityPlayer player, ITooltipFlag flag) {
        List<String> lines = new ArrayList<>();
        lines.add(func_82833_r());
        func_77973_b().func_77624_a(this, player == null ? null : player.field_70170_p, lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
        return lines;
    }

    @Override
    public String toString() { return func_190916_E() + "x" + (func_190926_b() ? "air" : item.getRegistryName()) + "@" + damage; }
}
