// Stand-in for Minecraft's ItemTool: a tool of a material that mines faster with its efficiency.
package net.minecraft.item;

public class ItemTool extends Item {
    protected float field_77864_a;
    protected final Item.ToolMaterial field_77862_b;

    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material) {
        this.field_77862_b = material;
        this.field_77864_a = material.func_77998_b();
        func_77656_e(100);
    }
}
