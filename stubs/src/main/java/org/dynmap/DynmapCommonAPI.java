// Stand-in for Dynmap's DynmapCommonAPI: gives the marker API, kept in memory.
package org.dynmap;

import org.dynmap.markers.MarkerAPI;

public class DynmapCommonAPI {
    private final MarkerAPI markerAPI = new MarkerAPI();

    public MarkerAPI getMarkerAPI() {
        return markerAPI;
    }
}
