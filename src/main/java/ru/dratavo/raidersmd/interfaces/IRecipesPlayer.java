/*
 * Contract for storing and reading back an integer player level.
 */
package ru.dratavo.raidersmd.interfaces;

public interface IRecipesPlayer {

    void playerLvl(int lvl);
    int getPlayerLvl();
}
