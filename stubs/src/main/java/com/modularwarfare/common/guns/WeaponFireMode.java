// Stand-in for ModularWarfare's WeaponFireMode: the fire mode a shot is made in.
package com.modularwarfare.common.guns;

public enum WeaponFireMode {
    SEMI
}
