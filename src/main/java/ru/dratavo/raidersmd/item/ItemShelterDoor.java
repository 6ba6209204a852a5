package ru.dratavo.raidersmd.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.block.base.BaseShelterDoor;
import ru.dratavo.raidersmd.item.base.BaseItem;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.util.PlayerUtils;

/**
 * Item form of a shelter door: used on a block, it places the two halves of the matching door.
 */
public class ItemShelterDoor extends BaseItem {

	public ItemShelterDoor(String name, CreativeTabs tab, int maxStackSize, EnumRarity rarity) {
		super(name, tab, maxStackSize, rarity);
	}

	/**
	 * The reverse of BaseShelterDoor's drops. Looked up on use, since the items are built while
	 * InitBlocks is still loading.
	 */
	private Block getDoorBlock() {
		if (this == InitItems.WOODENDOOR)
			return InitBlocks.SHELTERWOODENDOOR;
		else if (this == InitItems.REINFORCEDWOODENDOOR)
			return InitBlocks.SHELTERREINFORCEDWOODENDOOR;
		else if (this == InitItems.IRONDOOR)
			return InitBlocks.SHELTERIRONDOOR;
		else if (this == InitItems.REINFORCEDDOOR)
			return InitBlocks.SHELTERREINFORCEDDOOR;
		return InitBlocks.SHELTERBUNKERDOOR;
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (worldIn.field_72995_K)
			return EnumActionResult.SUCCESS;
		// The lower half goes into the clicked cell when it can be replaced, else next to it.
		BlockPos lower = worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) ? pos : pos.func_177972_a(facing);
		BlockPos upper = lower.func_177984_a();
		if (!worldIn.func_180495_p(lower).func_177230_c().func_176200_f(worldIn, lower)
				|| !worldIn.func_180495_p(upper).func_177230_c().func_176200_f(worldIn, upper))
			return EnumActionResult.FAIL;
		if (!PlayerUtils.canPlaceBlockShelter(player, worldIn, lower))
			return EnumActionResult.FAIL;
		Block door = getDoorBlock();
		// Closed, facing the player; UP marks the upper half.
		EnumFacing doorFacing = player.func_174811_aO().func_176734_d();
		worldIn.func_175656_a(lower, door.func_176223_P().func_177226_a(BaseShelterDoor.FACING, doorFacing)
				.func_177226_a(BaseShelterDoor.OPEN, false).func_177226_a(BaseShelterDoor.UP, false));
		worldIn.func_175656_a(upper, door.func_176223_P().func_177226_a(BaseShelterDoor.FACING, doorFacing)
				.func_177226_a(BaseShelterDoor.OPEN, false).func_177226_a(BaseShelterDoor.UP, true));
		player.func_184586_b(hand).func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
