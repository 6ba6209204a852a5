/*
 * Marks items that register their own render models when asked.
 */
package ru.dratavo.raidersmd.interfaces;

public interface IHasModel {
    void registerModels();
}
