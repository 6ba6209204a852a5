/*
 * Checks items a player uses, at the area around x, z 8480: a syringe healing with a cooldown,
 * food, presents that drop their draws, and tooltip lines. The player is moved there before each
 * test and back afterwards. Items are put in the selected slot and used through the player's
 * interaction manager, then health, hunger, the held stack or dropped entities are read.
 */
package ru.dratavo.raidersmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.other.MWItems;

/** The items a player uses, in x 8000 to 8500: first aid, food, presents, and the tooltips. */
class UsableItemsTest {
    /**
     * JUnit makes a new instance per test, so the player is fetched for each test.
     */
    final EntityPlayerMP player = TestHost.player();
    /**
     * The position before the test, put back in stepBack.
     */
    double x, y, z;

    @BeforeEach
    void stepIntoTheArea() {
        x = player.field_70165_t; y = player.field_70163_u; z = player.field_70161_v;
        // The test area, so drops and clicks don't meet other test areas.
        player.func_70634_a(8480.5, World.GROUND + 1, 8480.5);
    }

    @AfterEach
    void stepBack() { player.func_70634_a(x, y, z); }

    /**
     * Replaces whatever is in the selected slot with a new stack of count items.
     */
    void hold(Item item, int count) { player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(item, count)); }

    @Test
    void firstAidHealsByItsAmountTakesOneAndCoolsDown() {
        // Health 5 plus the syringe's 10 gives 15, and the stack goes from 2 to 1.
        player.func_70606_j(5.0F);
        hold(InitItems.SYRINGE, 2);
        player.field_71134_c.useItem();
        assertEquals(15.0F, player.func_110143_aJ());
        assertEquals(1, player.func_184614_ca().func_190916_E());
        // An immediate second use does nothing until the cooldown has passed.
        player.field_71134_c.useItem();
        assertEquals(15.0F, player.func_110143_aJ());
        TestHost.server().tick(40);
        // After 40 ticks the last syringe heals 15 up to 20, the most the player holds, and the
        // hand is empty.
        player.field_71134_c.useItem();
        assertEquals(20.0F, player.func_110143_aJ());
        assertTrue(player.func_184614_ca().func_190926_b());
    }

    @Test
    void foodFillsHungerByItsAmount() {
        // Hunger 5 plus the chili's 5 gives 10, and 3 cans become 2.
        player.func_71024_bL().func_75114_a(5);
        hold(InitItems.CANOFCHILI, 3);
        player.field_71134_c.useItem();
        assertEquals(10, player.func_71024_bL().func_75116_a());
        assertEquals(2, player.func_184614_ca().func_190916_E());
    }

    @Test
    void aPresentIsGoneAndItsDrawsDropAtThePlayer() {
        World world = player.field_70170_p;
        Item[] presents = {InitItems.LITTLE_PRESENT, InitItems.MEDIUM_PRESENT, InitItems.LARGE_PRESENT};
        // Rounds enough that some draw repeats an entry, which drops again.
        for (int round = 0; round < 30; round++) for (int i = 0; i < presents.length; i++) {
            // Only entities new since this use count as its drops.
            List<Entity> before = new ArrayList<>(world.field_72996_f);
            hold(presents[i], 1);
            player.field_71134_c.rightClickBlock(new BlockPos(8480, World.GROUND, 8470), EnumFacing.UP, 0.5F, 1F, 0.5F);
            assertTrue(player.func_184614_ca().func_190926_b());
            List<Entity> drops = new ArrayList<>(world.field_72996_f);
            drops.removeAll(before);
            // Presents drop 2, 3 and 4 stacks in order of size.
            assertEquals(2 + i, drops.size());
            for (Entity drop : drops) {
                assertTrue(drop instanceof EntityItem && !((EntityItem) drop).func_92059_d().func_190926_b());
                assertEquals(player.func_180425_c(), new BlockPos(drop.field_70165_t, drop.field_70163_u, drop.field_70161_v));
                // Removing the drops keeps them out of the world for the following rounds.
                drop.func_70106_y();
            }
        }
    }

    @Test
    void tooltipsShowQualityDescriptionAndRarity() {
        assertEquals(Arrays.asList("Quality: \u00a7aHomemade", "A package of explosives that damages shelter blocks"),
                tooltip(Item.func_150898_a(InitBlocks.EXPLOSIONPACKAGE)));
        assertEquals(Arrays.asList("Quality: \u00a7aFactory"), tooltip(MWItems.SV98));
        assertEquals(Arrays.asList("Rarity: \u00a79Rare"), tooltip(InitItems.LITTLE_PRESENT));
        assertEquals(Arrays.asList("Rarity: \u00a75Mythical"), tooltip(InitItems.SUPPLYAIRDROP));
        assertEquals(Arrays.asList(), tooltip(InitItems.SYRINGE));
    }

    /** The tooltip's lines under the item's name. */
    List<String> tooltip(Item item) {
        // The first line is the item's name.
        List<String> lines = new ItemStack(item).func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL);
        return lines.subList(1, lines.size());
    }
}
