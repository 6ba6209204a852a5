// Stand-in for Minecraft's EntityPlayer: a player with an inventory, cooldowns, food and an open container; messages sent to it are kept.
// Saved, it keeps its inventory beside what every entity keeps.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by;
    public final PlayerCapabilities field_71075_bZ;
    public Container field_71070_bA;
    protected final GameProfile profile;
    protected final CooldownTracker cooldowns;
    protected final FoodStats foodStats = new FoodStats();
    /** The chat and status messages the player has been sent, oldest first. */
    public final List<ITextComponent> messages = new ArrayList<>();

    public EntityPlayer(World world, GameProfile profile) {
        this(world, profile, null, null, null);
    }

    /** A player that shares inventory, capabilities and cooldowns with another: the client's copy of a server player. */
    protected EntityPlayer(World world, GameProfile profile, InventoryPlayer inventory, PlayerCapabilities capabilities, CooldownTracker cooldowns) {
        super(world);
        this.profile = profile;
        this.field_96093_i = profile.getId();
        this.field_71071_by = inventory != null ? inventory : new InventoryPlayer(this);
        this.field_71075_bZ = capabilities != null ? capabilities : new PlayerCapabilities();
        this.cooldowns = cooldowns != null ? cooldowns : new CooldownTracker();
    }

    public GameProfile func_146103_bH() { return profile; }

    @Override
    public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
        // Only the inventory and selected slot are added; Minecraft's player also saves food,
        // experience, abilities and the ender chest.
        nbt.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
        nbt.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
        return super.func_189511_e(nbt);
    }

    @Override
    public void func_70020_e(NBTTagCompound nbt) {
        super.func_70020_e(nbt);
        field_71071_by.func_70443_b(nbt.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = nbt.func_74762_e("SelectedItemSlot");
    }

    /**
     * Fixed here; Minecraft lowers the eyes of a sneaking or sleeping player.
     */
    @Override
    public float func_70047_e() { return 1.62F; }

    @Override
    public String func_70005_c_() { return profile.getName(); }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return slot == EntityEquipmentSlot.MAINHAND ? field_71071_by.func_70448_g() : slot == EntityEquipmentSlot.OFFHAND ? field_71071_by.func_70301_a(40) : super.func_184582_a(slot);
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.func_70299_a(40, stack);
    }

    public CooldownTracker func_184811_cZ() { return cooldowns; }

    public FoodStats func_71024_bL() { return foodStats; }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

    @Override
    public void func_145747_a(ITextComponent message) { messages.add(message); }

    /**
     * The action-bar flag is ignored; Minecraft shows such messages above the hotbar instead of in
     * chat.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) { messages.add(message); }

    public void openGui(Object mod, int id, World world, int x, int y, int z) { NetworkRegistry.INSTANCE.openGui(this, mod, id, world, x, y, z); }

    /**
     * Only the cooldowns tick here; Minecraft's player update also runs food, movement and the
     * whole entity update.
     */
    @Override
    public void func_70071_h_() { cooldowns.func_185144_a(); }
}
