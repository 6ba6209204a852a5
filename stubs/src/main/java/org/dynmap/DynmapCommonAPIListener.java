// Stand-in for Dynmap's DynmapCommonAPIListener: keeps registered listeners and enables them with one API when the server starts.
package org.dynmap;

import java.util.ArrayList;
import java.util.List;

public abstract class DynmapCommonAPIListener {
    private static final List<DynmapCommonAPIListener> listeners = new ArrayList<>();
    private static boolean enabled;

    /** The one API of this process; its markers stay in memory across server starts. */
    public static final DynmapCommonAPI api = new DynmapCommonAPI();

    public abstract void apiEnabled(DynmapCommonAPI api);

    /** Keeps the listener; enables it at once if the server has already started. */
    public static void register(DynmapCommonAPIListener listener) {
        listeners.add(listener);
        if (enabled)
            listener.apiEnabled(api);
    }

    /** Host action: the server has started, so every listener gets the API. */
    public static void serverStarted() {
        enabled = true;
        for (DynmapCommonAPIListener listener : new ArrayList<>(listeners))
            listener.apiEnabled(api);
    }
}
