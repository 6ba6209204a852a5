// Stand-in for Dynmap's MarkerSet: a labelled set of area markers by id, kept in memory.
package org.dynmap.markers;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MarkerSet {
    private final String id;
    private String label;
    final Map<String, AreaMarker> areaMarkers = new LinkedHashMap<>();

    MarkerSet(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getMarkerSetID() {
        return id;
    }

    public String getMarkerSetLabel() {
        return label;
    }

    public void setMarkerSetLabel(String label) {
        this.label = label;
    }

    /** Corners are given as matching x and z lists; a marker with the same id is replaced. */
    public AreaMarker createAreaMarker(String id, String label, boolean markup, String world, double[] x, double[] z, boolean persistent) {
        AreaMarker marker = new AreaMarker(this, id, label, world, x.clone(), z.clone());
        areaMarkers.put(id, marker);
        return marker;
    }

    public AreaMarker findAreaMarker(String id) {
        return areaMarkers.get(id);
    }

    public Set<AreaMarker> getAreaMarkers() {
        return new LinkedHashSet<>(areaMarkers.values());
    }
}
