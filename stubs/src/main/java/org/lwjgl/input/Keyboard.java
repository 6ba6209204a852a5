// Stand-in for LWJGL's Keyboard: answers key state that the host sets, as there is no display to read keys from.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    private static final Set<Integer> down = new HashSet<>();

    public static boolean isKeyDown(int key) {
        return down.contains(key);
    }

    /** Host action: the key is pressed (true) or released (false). */
    public static void setKeyDown(int key, boolean pressed) {
        if (pressed) down.add(key);
        else down.remove(key);
    }
}
