/*
 * Picks a sub-command by exact argument count and text: airdrop spawns one in the sender's world,
 * zone lists the zones at the sender's position, markers draws or clears one map marker per zone,
 * and research gives a named player a recipe. Zones come from allZones, which puts resource zones
 * before beach zones, so marker ids follow that order. Any other arguments throw
 * WrongUsageException carrying USAGE.
 */
package ru.dratavo.raidersmd.handlers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.main.DynmapCompat;
import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.packet.ServerPackets;
import ru.dratavo.raidersmd.storage.StorageEvents;
import ru.dratavo.raidersmd.storage.StorageHelper;
import ru.dratavo.raidersmd.util.SquareZones;
import ru.dratavo.raidersmd.util.WorldUtils;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

/**
 * Operator command /raidersmd, one sub-command for each action that nothing else starts.
 */
public class CommandRaidersMD extends CommandBase {

    private static final String USAGE = "/raidersmd airdrop | zone | markers [clear] | research <player> <recipe>";

    @Override
    public String func_71517_b() {
        return "raidersmd";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return USAGE;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Each branch checks the count first, so "airdrop extra" falls through to the usage error.
        if (args.length == 1 && args[0].equals("airdrop")) {
            WorldUtils.spawnAirdrop(sender.func_130014_f_());
        } else if (args.length == 1 && args[0].equals("zone")) {
            List<SquareZones.SquareMap> zones = SquareZones.getZoneByCoord(sender.func_180425_c());
            // An empty list prints one notice; otherwise the loop prints one line per zone at the
            // position.
            if (zones.isEmpty())
                sender.func_145747_a(new TextComponentString("No zone here"));
            for (SquareZones.SquareMap zone : zones)
                sender.func_145747_a(new TextComponentString(describe(zone)));
        } else if (args.length == 1 && args[0].equals("markers")) {
            // A marker id is the zone's place in allZones(); an old marker of the same id is
            // replaced.
            List<SquareZones.SquareMap> zones = allZones();
            World world = sender.func_130014_f_();
            for (int i = 0; i < zones.size(); i++) {
                DynmapCompat.removeMarker(i);
                DynmapCompat.addMarker(i, world, zones.get(i));
            }
            sender.func_145747_a(new TextComponentString("Markers drawn: " + zones.size()));
        } else if (args.length == 2 && args[0].equals("markers") && args[1].equals("clear")) {
            int count = allZones().size();
            // Clears ids 0 to count minus 1, the same range markers draws as long as the zone
            // lists keep their sizes.
            for (int i = 0; i < count; i++)
                DynmapCompat.removeMarker(i);
            sender.func_145747_a(new TextComponentString("Markers removed: " + count));
        } else if (args.length == 3 && args[0].equals("research")) {
            EntityPlayer player = server.func_184103_al().func_152612_a(args[1]);
            PlayerRecipe recipe = InitRecipes.STRINGRECIPES.get(args[2]);
            // An unknown player name and an unknown recipe key give the same usage error.
            if (player == null || recipe == null)
                throw new WrongUsageException(USAGE);
            List<PlayerRecipe> research = StorageHelper.getPlayerRecipes(player.func_110124_au());
            // A recipe already held is not added again, but the list is still sent and the message
            // still printed.
            if (!research.contains(recipe))
                StorageEvents.data.addPlayerRecipe(player.func_110124_au(), recipe);
            ServerPackets.sendPlayerResearch(player, research);
            sender.func_145747_a(new TextComponentString(player.func_70005_c_() + " has researched " + recipe.getName()));
        } else {
            throw new WrongUsageException(USAGE);
        }
    }

    private static List<SquareZones.SquareMap> allZones() {
        // The ArrayList copy keeps addAll from touching SquareResourcesList.
        List<SquareZones.SquareMap> zones = new ArrayList<>(SquareZones.SquareResourcesList);
        zones.addAll(SquareZones.SquareBeachList);
        return zones;
    }

    private static String describe(SquareZones.SquareMap zone) {
        // Only x and z of each corner are shown: corners at 10, 64, -20 and 40, 64, 5 print "Zone
        // <biome type>: 10, -20 to 40, 5".
        return "Zone " + zone.getBiomeType() + ": " + zone.getPos1().func_177958_n() + ", " + zone.getPos1().func_177952_p()
                + " to " + zone.getPos2().func_177958_n() + ", " + zone.getPos2().func_177952_p();
    }
}
