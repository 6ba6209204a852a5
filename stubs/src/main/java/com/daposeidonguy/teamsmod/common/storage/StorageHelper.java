// Stand-in for TeamsMod's StorageHelper: answers team questions from a map of player to team name.
package com.daposeidonguy.teamsmod.common.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StorageHelper {
    /** Plain state set in place of TeamsMod's own team commands: player to team name. */
    public static final Map<UUID, String> teams = new HashMap<>();

    public static boolean isPlayerInTeam(UUID player) {
        return teams.containsKey(player);
    }

    /** The player's team name, or null when the player is in none. */
    public static String getTeam(UUID player) {
        return teams.get(player);
    }
}
