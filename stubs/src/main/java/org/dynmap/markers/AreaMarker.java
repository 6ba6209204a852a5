// Stand-in for Dynmap's AreaMarker: an area's id, label, world, corners and fill and line style, kept in memory.
package org.dynmap.markers;

/**
 * Unlike Dynmap, where AreaMarker is an interface and style changes reach the rendered map, this
 * class only stores the values in memory.
 */
public class AreaMarker {
    private final MarkerSet set;
    private final String id;
    private final String label;
    private final String world;
    private final double[] x;
    private final double[] z;
    private double fillOpacity;
    private int fillColor;
    private int lineWeight;
    private double lineOpacity;
    private int lineColor;

    AreaMarker(MarkerSet set, String id, String label, String world, double[] x, double[] z) {
        this.set = set;
        this.id = id;
        this.label = label;
        this.world = world;
        this.x = x;
        this.z = z;
    }

    public String getMarkerID() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getWorld() {
        return world;
    }

    public int getCornerCount() {
        return Math.min(x.length, z.length);
    }

    public double getCornerX(int n) {
        return x[n];
    }

    public double getCornerZ(int n) {
        return z[n];
    }

    public void setFillStyle(double opacity, int color) {
        fillOpacity = opacity;
        fillColor = color;
    }

    public double getFillOpacity() {
        return fillOpacity;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setLineStyle(int weight, double opacity, int color) {
        lineWeight = weight;
        lineOpacity = opacity;
        lineColor = color;
    }

    public int getLineWeight() {
        return lineWeight;
    }

    public double getLineOpacity() {
        return lineOpacity;
    }

    public int getLineColor() {
        return lineColor;
    }

    /** Removes this marker from its set. */
    public void deleteMarker() {
        if (set.areaMarkers.get(id) == this)
            set.areaMarkers.remove(id);
    }
}
