package ru.dratavo.raidersmd.jei;

/**
 * Category ids for recipe categories. Any category and its recipes have to use the same string.
 */
public class RecipeCategoryUids {
    public static final String LABORATORY = "MDMining.Laboratory";
    public static final String WORKBENCH = "MDMining.Workbench";
    public static final String FORGE = "MDMining.Forge";


    //private constructor because we are a static class
    private RecipeCategoryUids() {

    }

}
