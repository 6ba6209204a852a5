/*
 * Checks what the mod's start leaves behind on the shared test server: registered blocks, items,
 * sounds and tile entities, the default main config file written into the fresh game folder, the
 * "raidersmd" command and the English texts players read. Each test gets the server and player
 * from TestHost and reads back registries, files or the player's last message.
 */
package ru.dratavo.raidersmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import net.minecraft.client.util.ITooltipFlag;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import ru.dratavo.raidersmd.block.tile.TileFurnace;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityStump;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.InitSounds;
import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.PlayerUtils;

class StartTest {
    @Test
    void theStartRegistersTheModAndWritesItsDefaultSettings() throws Exception {
        // Starting the server also loads the mod, so the registries below are filled before they
        // are read.
        TestHost.server();
        // Looking each block and item up by its registry name must give back the same instance the
        // mod holds.
        for (Block block : InitBlocks.BLOCKS) assertEquals(block, Block.field_149771_c.func_82594_a(block.getRegistryName()));
        for (Item item : InitItems.ITEMS) assertEquals(item, Item.field_150901_e.func_82594_a(item.getRegistryName()));
        assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(InitSounds.BANDAGE_USE.getRegistryName()));
        assertEquals(new ResourceLocation("raidersmd", "stump"), TileEntity.func_190559_a(TileEntityStump.class));
        assertEquals(new ResourceLocation("raidersmd", "furnace"), TileEntity.func_190559_a(TileFurnace.class));
        assertTrue(Block.field_149771_c.func_82594_a(new ResourceLocation("raidersmd", "airdrop")) == InitBlocks.AIRDROP);
        // TestHost empties GAME_DIR before the start, so this file holds defaults written by this
        // run.
        String main = TestHost.read(new File(TestHost.GAME_DIR, "config/teamreborn/raidersmd/main.cfg"));
        assertTrue(main.contains("banbuildradius=" + ConfigMD.banBuildRadius), main);
        assertTrue(main.contains("spawnmode=0"), main);
    }

    @Test
    void theCommandDropsAnAirdropAndAnswersAWrongArgumentWithItsUsage() {
        EntityPlayerMP player = TestHost.player();
        World world = TestHost.server().world;
        // An unknown subcommand is answered with the usage text, which begins with "/raidersmd
        // airdrop".
        TestHost.server().func_71187_D().func_71556_a(player, "raidersmd nonsense");
        assertTrue(TestHost.lastKey(player).startsWith("/raidersmd airdrop"), TestHost.lastKey(player));
        // The command is sent by the server itself, yet the player still gets the drop message.
        TestHost.server().func_71187_D().func_71556_a(TestHost.server(), "raidersmd airdrop");
        assertEquals("airdrop.dropped", TestHost.lastKey(player));
        boolean found = false;
        // Each point in spawnPointsAirdrops is "x,y,z", separated by ";"; only x and z are used,
        // and every height from 0 to 255 is scanned.
        for (String point : ConfigMD.spawnPointsAirdrops.split(";")) {
            String[] xyz = point.split(",");
            for (int y = 0; y < 256; y++)
                found |= world.func_180495_p(new BlockPos(Integer.parseInt(xyz[0]), y, Integer.parseInt(xyz[2]))).func_177230_c() == InitBlocks.AIRDROP;
        }
        assertTrue(found);
    }

    @Test
    void playersReadTheModsTextsFromItsLanguageFile() {
        EntityPlayerMP player = TestHost.player();
        TestHost.server().func_71187_D().func_71556_a(TestHost.server(), "raidersmd airdrop");
        // The raw text of the last message shows that the translation key resolved to English
        // coordinates text.
        String message = player.messages.get(player.messages.size() - 1).func_150260_c();
        assertTrue(message.matches("An airdrop has fallen at x -?\\d+, z -?\\d+"), message);
        assertEquals("Pickaxe", new ItemStack(InitItems.PICKAXE).func_82833_r());
        // The blueprint's second tooltip line names the recipe's result.
        assertEquals("Teaches how to make: \u00a7cPickaxe",
                PlayerUtils.createBlueprint(InitRecipes.PICKAXE).func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL).get(1));
    }
}
