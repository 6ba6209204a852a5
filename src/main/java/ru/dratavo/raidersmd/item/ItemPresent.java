/*
 * Opening a present on a block consumes one and, on the server, drops random loot at the player's
 * feet. Which loot table is used and how many draws are made depend on which registered present
 * instance this is: little, medium or large give 2, 3 or 4 draws. Each draw picks one entry
 * uniformly, with replacement, and drops a copy of it.
 */
package ru.dratavo.raidersmd.item;

import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.item.base.BaseItem;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.other.MWItems;

public class ItemPresent extends BaseItem {

	public ItemPresent(String name, CreativeTabs tab, EnumRarity rarity) {
		super(name, tab, 1, rarity);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The stack shrinks on both sides and before the instance checks, so an instance matching
        // none of the three presents is still used up but drops nothing.
        ItemStack itemstack = player.func_184586_b(hand);
        itemstack.func_190918_g(1);

		if(!worldIn.field_72995_K){
			// Compared by identity against the registered instances in InitItems.
			if(this == InitItems.LITTLE_PRESENT) {
				ItemStack[] items = {
						new ItemStack(MWItems.SINGLESHOTPISTOL, 1),
						new ItemStack(MWItems.HOMEMADECARBINE, 1),
						new ItemStack(MWItems.PIPESHOTGUN, 1),
						new ItemStack(MWItems.PM, 1),
						new ItemStack(InitItems.GUNPOWDER, 16),
						new ItemStack(InitItems.EXPLOSIVE, 2),
						new ItemStack(InitItems.CEMENT, 32),
						new ItemStack(InitItems.FUEL, 12),
						new ItemStack(InitItems.COAL, 8),
						new ItemStack(InitItems.GUNBODY, 2),
						new ItemStack(InitItems.COMPUTERPARTS, 4),
						new ItemStack(InitItems.ELECTRONICS, 8),
						new ItemStack(InitItems.BETON, 32),
						new ItemStack(InitItems.IRON, 24),
						new ItemStack(InitItems.STEEL, 12),
						new ItemStack(InitItems.WOOD, 64),
						new ItemStack(InitItems.PLANTFIBER, 64),
						new ItemStack(InitBlocks.EXPLOSIONPACKAGE, 1)
				};

				// Two draws from 18 entries; each entry has a 1 in 18 chance per draw, and the
				// same entry can come up twice.
				for(int i = 0; i < 2; i++){
					// A new Random is created for each draw.
					Random rand = new Random();

                    // Drops at the block coordinates of the player's position; handing over a copy
                    // keeps the array entry itself out of the world.
                    InventoryHelper.func_180173_a(worldIn, player.func_180425_c().func_177958_n(),
                            player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), items[rand.nextInt(items.length)].func_77946_l());
				}
			}else if(this == InitItems.MEDIUM_PRESENT) {
				ItemStack[] items = {
						new ItemStack(MWItems.RUSTYHELMET, 1),
						new ItemStack(MWItems.RUSTYCHEST, 1),
						new ItemStack(MWItems.ADVANCEDBOLT, 1),
						new ItemStack(MWItems.HOMEMADEBOLT, 1),
						new ItemStack(MWItems.VEPR308, 1),
						new ItemStack(MWItems.PM, 1),
						new ItemStack(MWItems.COLTM1911, 1),
						new ItemStack(MWItems.AKS, 1),
						new ItemStack(InitItems.GUNPOWDER, 64),
						new ItemStack(InitItems.EXPLOSIVE, 12),
						new ItemStack(InitItems.CEMENT, 64),
						new ItemStack(InitItems.FUEL, 24),
						new ItemStack(InitItems.COAL, 16),
						new ItemStack(InitItems.GUNBODY, 4),
						new ItemStack(InitItems.COMPUTERPARTS, 8),
						new ItemStack(InitItems.ELECTRONICS, 16),
						new ItemStack(InitItems.BETON, 64),
						new ItemStack(InitItems.IRON, 48),
						new ItemStack(InitItems.STEEL, 24),
						new ItemStack(InitBlocks.HOMEMADEEXPLOSIVE, 1)
				};

				// Three draws from 20 entries, 1 in 20 per entry per draw.
				for(int i = 0; i < 3; i++){
					Random rand = new Random();

                    InventoryHelper.func_180173_a(worldIn, player.func_180425_c().func_177958_n(),
                            player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), items[rand.nextInt(items.length)].func_77946_l());
				}
			}else if(this == InitItems.LARGE_PRESENT) {
				// EXPLOSIVEC4 appears twice, as a stack of 1 and a stack of 2, so each draw yields
				// C4 with chance 2 in 20.
				ItemStack[] items = {
						new ItemStack(MWItems.STEELHELMET, 1),
						new ItemStack(MWItems.STEELCHEST, 1),
						new ItemStack(MWItems.STEELPANTS, 1),
						new ItemStack(MWItems.SKS, 1),
						new ItemStack(MWItems.SV98, 1),
						new ItemStack(MWItems.COLTM1911, 1),
						new ItemStack(MWItems.M4A1, 1),
						new ItemStack(InitItems.GUNPOWDER, 64),
						new ItemStack(InitItems.EXPLOSIVE, 16),
						new ItemStack(InitItems.CEMENT, 64),
						new ItemStack(InitItems.FUEL, 48),
						new ItemStack(InitItems.COAL, 16),
						new ItemStack(InitItems.GUNBODY, 4),
						new ItemStack(InitItems.COMPUTERPARTS, 8),
						new ItemStack(InitItems.ELECTRONICS, 16),
						new ItemStack(InitItems.BETON, 64),
						new ItemStack(InitItems.IRON, 48),
						new ItemStack(InitItems.STEEL, 24),
						new ItemStack(InitBlocks.EXPLOSIVEC4, 1),
						new ItemStack(InitBlocks.EXPLOSIVEC4, 2)
				};

				// Four draws from these 20 entries, with repeats possible.
				for(int i = 0; i < 4; i++){
					Random rand = new Random();

                    InventoryHelper.func_180173_a(worldIn, player.func_180425_c().func_177958_n(),
                            player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), items[rand.nextInt(items.length)].func_77946_l());
				}
			}
		}


		// The parent result is returned on the client too, where no loot is made.
		return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}

}
