// Stand-in for Minecraft's PlayerInteractionManager: the host's actions for a player's clicks, as the game runs them. The client's part of
// a left click runs after the server's: both share one block and tile storage and one cooldown tracker, so a hit counts once.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerInteractionManager {
    public EntityPlayerMP field_73090_b;

    /** Left click on a block: the event, then the block's onBlockClicked, on the server and then on the client. */
    public void leftClickBlock(BlockPos pos, EnumFacing face) {
        Minecraft mc = Minecraft.func_71410_x();
        for (EntityPlayer player : new EntityPlayer[]{field_73090_b, mc.field_71439_g != null && mc.field_71439_g.serverPlayer == field_73090_b ? mc.field_71439_g : null}) {
            if (player == null) continue;
            if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face))) continue;
            player.field_70170_p.func_180495_p(pos).func_177230_c().func_180649_a(player.field_70170_p, pos, player);
        }
    }

    /** Right click on a block: the block acts, or else the held item, unless it is cooling down, is used on it (an ItemBlock places its block). */
    public EnumActionResult rightClickBlock(BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ) {
        EntityPlayerMP player = field_73090_b;
        IBlockState state = player.field_70170_p.func_180495_p(pos);
        if (state.func_177230_c().func_180639_a(player.field_70170_p, pos, state, player, EnumHand.MAIN_HAND, face, hitX, hitY, hitZ))
            return EnumActionResult.SUCCESS;
        ItemStack held = player.func_184614_ca();
        if (held.func_190926_b() || player.func_184811_cZ().func_185141_a(held.func_77973_b())) return EnumActionResult.PASS;
        return held.func_77973_b().func_180614_a(player, player.field_70170_p, pos, EnumHand.MAIN_HAND, face, hitX, hitY, hitZ);
    }

    /** Right click in the air: the held item's own use, unless the item is cooling down. */
    public EnumActionResult useItem() {
        EntityPlayerMP player = field_73090_b;
        if (player.func_184614_ca().func_190926_b() || player.func_184811_cZ().func_185141_a(player.func_184614_ca().func_77973_b())) return EnumActionResult.PASS;
        return player.func_184614_ca().func_77973_b().func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND).func_188397_a();
    }
}
