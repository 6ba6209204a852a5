/*
 * Holds lists of mod blocks that pickaxes or axes are not meant to break, applies block changes
 * set in ConfigMD, and on the client fills item description and category maps for other code to
 * read. init runs setBlockUnbreakable and initClient runs addDescription. Both write only public
 * static fields and call methods on registered blocks, so every caller shares their results. The
 * block lists are only appended to, so each extra init call adds the same blocks again, while
 * addDescription clears its maps first.
 */
package ru.dratavo.raidersmd.other;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.main.InitBlocks;

@RebornRegistry(modID = "raidersmd")
public class Other {

	/**
	 * Maps an item to the text I18n.func_135052_a gives for its description key; only the three
	 * explosive blocks get entries.
	 */
	public static HashMap<Item, String> itemDescription = new HashMap<>();
	/**
	 * Maps an item to one of the tier strings "HOMEMADE", "RUSTY" or "FACTORY".
	 */
	public static HashMap<Item, String> itemCategory = new HashMap<>();

	/**
	 * Filled by setBlockUnbreakable; this class itself never reads these lists.
	 */
	public static ArrayList<Block> pickaxeCannotBreak = new ArrayList<>();
	public static ArrayList<Block> axeCannotBreak = new ArrayList<>();

	public static void init() {
		setBlockUnbreakable();
	}

	public static void initClient() {
		addDescription();
	}

	/**
	 * Runs three passes in order: the vanilla sweep, then the unbreakableBlocks list, then
	 * notUnbreakableBlocks. A block named in the last list therefore gets its func_149711_c value
	 * after any earlier change to it.
	 */
	private static void setBlockUnbreakable() {

		pickaxeCannotBreak.add(InitBlocks.PILELOGS);
		pickaxeCannotBreak.add(InitBlocks.STUMP);
		pickaxeCannotBreak.add(InitBlocks.AIRDROP);
		pickaxeCannotBreak.add(InitBlocks.COMPONENTBOX);

		axeCannotBreak.add(InitBlocks.PILESTONES);
		axeCannotBreak.add(InitBlocks.PILECOAL);
		axeCannotBreak.add(InitBlocks.PILEIRONORE);
		axeCannotBreak.add(InitBlocks.PILESULFURORE);
		axeCannotBreak.add(InitBlocks.FUELBARREL);
		axeCannotBreak.add(InitBlocks.SAFE);

		// Only the value 0 triggers the sweep; any other value leaves vanilla blocks untouched.
		if (ConfigMD.minecraftUnbreakableBlocks == 0) { // Makes all minecraft
														// blocks unbreakable
			for (Block mcBlock : ForgeRegistries.BLOCKS) {
				// Matches on the func_110624_b() part of the registry name, so blocks whose part
				// differs from "minecraft" are skipped here.
				if (mcBlock.getRegistryName().func_110624_b().equals("minecraft")) {
					mcBlock.func_149722_s();
					mcBlock.func_149752_b(Float.MAX_VALUE);
				}
			}
		}

		// Entries are "modid:name" separated by ";", and "modid:*" means every block of that mod.
		// An entry without ":" (an empty list too) is skipped, and an unknown name may give a null or fallback block.
		for (int i = 0; i < ConfigMD.unbreakableBlocks.split(";").length; i++) {
			// The config string is split again on every access; "mymod:*" gives the parts
			// ["mymod", "*"] and "minecraft:stone" gives ["minecraft", "stone"].
			if (ConfigMD.unbreakableBlocks.split(";")[i].split(":").length < 2) continue;
			if (ConfigMD.unbreakableBlocks.split(";")[i].split(":")[1].equals("*")) {
				for (Block mcBlock : ForgeRegistries.BLOCKS) {
					if (mcBlock.getRegistryName().func_110624_b()
							.equals(ConfigMD.unbreakableBlocks.split(";")[i].split(":")[0])) {
						mcBlock.func_149722_s();
						mcBlock.func_149752_b(Float.MAX_VALUE);
					}
				}
			} else {
				// Parts after the second are ignored here, so "minecraft:stone:1.5" is also
				// treated as "minecraft:stone".
				Block block = Block.field_149771_c.func_82594_a(
						new ResourceLocation(ConfigMD.unbreakableBlocks.split(";")[i].split(":")[0],
								ConfigMD.unbreakableBlocks.split(";")[i].split(":")[1]));
				block.func_149722_s();
				block.func_149752_b(Float.MAX_VALUE);
			}
		}

		// Entries are "modid:name:hardness", for example "minecraft:stone:1.5". Wildcard entries
		// and entries without a third part are skipped, and a non-numeric third part throws.
		for (int i = 0; i < ConfigMD.notUnbreakableBlocks.split(";").length; i++) {
			if (ConfigMD.notUnbreakableBlocks.split(";")[i].split(":").length < 3) continue;
			if (!ConfigMD.notUnbreakableBlocks.split(";")[i].split(":")[1].equals("*")) {
				Block block = Block.field_149771_c.func_82594_a(
						new ResourceLocation(ConfigMD.notUnbreakableBlocks.split(";")[i].split(":")[0],
								ConfigMD.notUnbreakableBlocks.split(";")[i].split(":")[1]));
				// Float.parseFloat reads the third part, for example "1.5" or "50"; any fourth
				// part is ignored.
				block.func_149711_c(Float.parseFloat(ConfigMD.notUnbreakableBlocks.split(";")[i].split(":")[2]));
			}
		}

	}

	@SideOnly(Side.CLIENT)
	private static void addDescription() {
		// Clearing first makes a repeated initClient rebuild the maps instead of keeping keys from
		// an earlier run.
		itemDescription.clear();
		itemCategory.clear();

		// Keys are the Item that Item.func_150898_a returns for each block, so a lookup must use
		// that same Item.
		itemDescription.put(Item.func_150898_a(InitBlocks.EXPLOSIONPACKAGE),
				I18n.func_135052_a("item.explosionpackage.description"));
		itemCategory.put(Item.func_150898_a(InitBlocks.EXPLOSIONPACKAGE), "HOMEMADE");
		itemDescription.put(Item.func_150898_a(InitBlocks.HOMEMADEEXPLOSIVE),
				I18n.func_135052_a("item.homemadeexplosive.description"));
		itemCategory.put(Item.func_150898_a(InitBlocks.HOMEMADEEXPLOSIVE), "RUSTY");
		itemDescription.put(Item.func_150898_a(InitBlocks.EXPLOSIVEC4),
				I18n.func_135052_a("item.explosivec4.description"));
		itemCategory.put(Item.func_150898_a(InitBlocks.EXPLOSIVEC4), "FACTORY");

		// Weapon items get a category but no description.
		itemCategory.put(MWItems.SINGLESHOTPISTOL, "HOMEMADE");
		itemCategory.put(MWItems.HOMEMADEBOLT, "HOMEMADE");
		itemCategory.put(MWItems.HOMEMADECARBINE, "HOMEMADE");
		itemCategory.put(MWItems.PIPESHOTGUN, "HOMEMADE");
		itemCategory.put(MWItems.PM, "RUSTY");
		itemCategory.put(MWItems.TOZ34, "RUSTY");
		itemCategory.put(MWItems.ADVANCEDBOLT, "RUSTY");
		itemCategory.put(MWItems.VEPR308, "RUSTY");
		itemCategory.put(MWItems.VEPR308, "RUSTY");
		itemCategory.put(MWItems.AKS, "RUSTY");
		itemCategory.put(MWItems.COLTM1911, "FACTORY");
		itemCategory.put(MWItems.SKS, "FACTORY");
		itemCategory.put(MWItems.M4A1, "FACTORY");
		itemCategory.put(MWItems.SV98, "FACTORY");

	}

}
