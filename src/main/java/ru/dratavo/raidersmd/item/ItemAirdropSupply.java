/*
 * Using the item on a block scans the column above for air and places an airdrop block there,
 * consuming one item. On the server every player in the world is told the drop's x and z, and the
 * drop is logged.
 */
package ru.dratavo.raidersmd.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.item.base.BaseItem;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class ItemAirdropSupply extends BaseItem {

	public ItemAirdropSupply(String name, CreativeTabs tab, EnumRarity rarity) {
		super(name, tab, 1, rarity);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ){
		// Starts at the clicked block itself, which is normally solid, and stops below 256; if no
		// air is found the item is not consumed and nothing is placed.
		for(int y = pos.func_177956_o(); y < 256; y++){
			BlockPos newPos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
			
			if(worldIn.func_180495_p(newPos).func_177230_c() == Blocks.field_150350_a) {

                ItemStack itemstack = player.func_184586_b(hand);
                itemstack.func_190918_g(1);
				worldIn.func_175656_a(newPos, InitBlocks.AIRDROP.func_176223_P());
				
				// The chat message and log line come only from the server side, so they go out
				// once.
				if(!worldIn.field_72995_K) {
					for(EntityPlayer recipient : worldIn.field_73010_i) {
						recipient.func_145747_a(new TextComponentTranslation("airdrop.dropped", newPos.func_177958_n(), newPos.func_177952_p()));
					}
					RaidersMDMain.logger().info("Airdrop dropped on: " + newPos.func_177958_n() + " " + newPos.func_177952_p());
				}
				// Returns at the first air block, so only one airdrop is placed per use.
				return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
			}
		}
		return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}

}
