/*
 * Resource blocks report a recovery time, where zero means not renewable; quantity tracking is off
 * unless overridden.
 */
package ru.dratavo.raidersmd.interfaces;

public interface IResourceBlock {

    int getRecoveryTime();

    default boolean isRenewable(){
        return getRecoveryTime() != 0;
    }

    default boolean trackQuantity(){
        return false;
    }
}
