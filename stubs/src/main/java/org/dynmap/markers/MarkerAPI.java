// Stand-in for Dynmap's MarkerAPI: marker sets by id, kept in memory.
package org.dynmap.markers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MarkerAPI {
    private final Map<String, MarkerSet> sets = new HashMap<>();

    public MarkerSet getMarkerSet(String id) {
        return sets.get(id);
    }

    /** Icons and persistence have no use here; a set with the same id is replaced. */
    public MarkerSet createMarkerSet(String id, String label, Set<?> iconLimit, boolean persistent) {
        MarkerSet set = new MarkerSet(id, label);
        sets.put(id, set);
        return set;
    }
}
