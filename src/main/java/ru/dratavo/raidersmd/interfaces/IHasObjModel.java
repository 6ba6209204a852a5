/*
 * A second, separate contract with the same single model-registration method.
 */
package ru.dratavo.raidersmd.interfaces;

public interface IHasObjModel {
    void registerModels();
}
