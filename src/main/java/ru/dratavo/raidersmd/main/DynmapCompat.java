/*
 * Shows SquareZones.SquareMap zones as areas on a Dynmap web map. Dynamp calls apiEnabled, which
 * stores the API and then fetches or creates one shared marker set in static fields. addMarker and
 * removeMarker work on that set through keys of the form RAIDERSMD_ plus the zone number. Until
 * the set exists, both of them do nothing.
 */
package ru.dratavo.raidersmd.main;

import net.minecraft.world.World;

import org.dynmap.DynmapCommonAPI;
import org.dynmap.DynmapCommonAPIListener;
import org.dynmap.markers.AreaMarker;
import org.dynmap.markers.MarkerAPI;
import org.dynmap.markers.MarkerSet;

import ru.dratavo.raidersmd.util.SquareZones;

public class DynmapCompat extends DynmapCommonAPIListener {
	private static DynmapCommonAPI dynmapAPI = null;
	private static MarkerAPI markerAPI = null;
	private static MarkerSet markerSet = null;

	@Override
	public void apiEnabled(DynmapCommonAPI dynmapAPI) {
		// A null API is ignored, which leaves any earlier state in place.
		if (dynmapAPI != null) {
			DynmapCompat.dynmapAPI = dynmapAPI;
			DynmapCompat.markerAPI = DynmapCompat.dynmapAPI.getMarkerAPI();
			DynmapCompat.markerSet = DynmapCompat.markerAPI.getMarkerSet("raidersmd.claims.markerset");
			// A set that already exists is reused and only relabeled; otherwise the set is created
			// non-persistent, with no icon list.
			if (DynmapCompat.markerSet == null) {
				DynmapCompat.markerSet = DynmapCompat.markerAPI.createMarkerSet("raidersmd.claims.markerset",
						"RaidersMD", null, false);
			} else {
				DynmapCompat.markerSet.setMarkerSetLabel("RaidersMD");
			}
		}
	}

	public static void removeMarker(int markerID) {
		if (DynmapCompat.markerSet != null) {
			AreaMarker marker = DynmapCompat.markerSet.findAreaMarker("RAIDERSMD_" + markerID);
			if (marker != null) {
				marker.deleteMarker();
			}
		}
	}

	public static void addMarker(int markerID, World world, SquareZones.SquareMap square) {
		if (DynmapCompat.markerSet != null) {
			String worldName = world.func_72912_H().func_76065_j();
			String markerKey = "RAIDERSMD_" + markerID;
			// The corner values from getPos1 and getPos2 form a two-point outline, which Dynmap
			// draws as a rectangle.
			double[] xList = new double[] { square.getPos1().func_177958_n(), square.getPos2().func_177958_n() };
			double[] zList = new double[] { square.getPos1().func_177952_p(), square.getPos2().func_177952_p() };
			String tooltip = "<strong><center>[RaidersMD]</center></strong>" + "<br><strong>" + "Zone: " + "</strong>"
					+ square.getBiomeType() + "<br><strong>" + "Pos1: " + "</strong>" + square.getPos1() + "<br>"
					+ "<strong>" + "Pos2: " + "</strong>" + square.getPos2();
			// The label is HTML (markup is true) and the marker is not persistent, so Dynmap does
			// not keep it across restarts.
			AreaMarker marker = DynmapCompat.markerSet.createAreaMarker(markerKey, tooltip, true, worldName, xList,
					zList, false);

			// Each listed biome type gets one color for both the fill (opacity 0.35) and a width-3
			// outline (opacity 0.8); any other type uses the default color.
			switch (square.getBiomeType()) {
			case DESERT:
				marker.setFillStyle(0.35, 0xff);
				marker.setLineStyle(3, 0.8, 0xff);
				break;
			case HILLS:
				marker.setFillStyle(0.35, 0x646464);
				marker.setLineStyle(3, 0.8, 0x646464);
				break;
			case BEACH:
				marker.setFillStyle(0.35, 0x00ffff);
				marker.setLineStyle(3, 0.8, 0x00ffff);
				break;
			default:
				marker.setFillStyle(0.35, 0x00ff00);
				marker.setLineStyle(3, 0.8, 0x00ff00);
			}

		}
	}

}
