/*
 * A plain block that becomes its placer's spawn point: placing it records the bag's position for
 * that player, and EventsHandler.playerTick spawns the player there while the bag stands.
 */
package ru.dratavo.raidersmd.block;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.block.base.BaseBlock;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.storage.StorageHelper;

public class BlockSleepingBag extends BaseBlock {

    public BlockSleepingBag(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType, RaidersMDMain.BlocksTab);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // A newer bag replaces the player's earlier one.
        if (!worldIn.field_72995_K && placer instanceof EntityPlayer)
            StorageHelper.addPlayerSleepingBag(placer.func_110124_au().toString(), pos);
    }
}
