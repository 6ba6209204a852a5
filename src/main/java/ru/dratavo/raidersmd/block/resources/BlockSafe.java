/*
 * Defines a directional safe block that absorbs hits into its tile entity's health. Once a
 * threshold is reached, it spawns loot on the server and switches to a looted state. blockDamage
 * reads the current state and adds the damage to the stored health. On breakthrough it rewrites
 * the state with the same facing and BLOCKSTATUS 1, records the world time as the last loot time
 * and schedules a block update. The recovery delay comes from ConfigMD.recoveryTimeSafe,
 * left-click handling is emptied, and the collision box is a full cube.
 */
package ru.dratavo.raidersmd.block.resources;

import java.util.List;
import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockResourcesFacing;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityBaseResource;
import ru.dratavo.raidersmd.block.tile.resources.TileEntitySafe;
import ru.dratavo.raidersmd.interfaces.ExplosionToGet;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.WorldUtils;

@RebornRegistry(modID = "raidersmd")
public class BlockSafe extends BlockResourcesFacing<TileEntitySafe> implements ExplosionToGet {

    public BlockSafe(String name, IToolItem.ToolType essentialTool, int health, boolean dropLootPerHit, boolean lootMultiplier,
                     Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, essentialTool, health, dropLootPerHit, lootMultiplier, material, hardness, resistanse, soundType);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        setHarvestLevel("pickaxe", 3);
    }

    @Override
    public void blockDamage(World worldIn, BlockPos pos, int damage) {
        IBlockState state = worldIn.func_180495_p(pos);
        func_176201_c(state);
        EnumFacing face = state.func_177229_b(FACING);

        // Only status 0 takes damage. Once the safe has been opened (status 1 or any other value),
        // hits are ignored until the state is set back to 0.
        if (state.func_177229_b(BLOCKSTATUS) != 0) return;
        // The cast requires the tile at pos to be a TileEntityBaseResource; createTileEntity
        // supplies a TileEntitySafe for this block.
        TileEntityBaseResource tile = (TileEntityBaseResource) worldIn.func_175625_s(pos);
        int health = tile.getHealth();
        health += damage;
        // The threshold is this block's own health field, not a per-tile value. For example, with
        // a threshold of 100, a stored health of 90 plus 15 damage gives 105 and opens the safe,
        // while 5 damage would just store 95.
        if (health >= this.health) {
            // Loot spawns only when the world is not the client side, so item entities are created
            // on the server only.
            if (!worldIn.field_72995_K) {
                lootSpawner(worldIn, state, pos);
            }
            // Facing was read before this call, so the replacement state keeps the same
            // orientation; the new state is built from the default state with BLOCKSTATUS set to
            // 1.
            worldIn.func_175656_a(pos, func_176223_P().func_177226_a(FACING, face).func_177226_a(BLOCKSTATUS, 1));
            // Stores the current total world time as the last loot time. A block tick is then
            // scheduled after func_149738_a(worldIn) ticks.
            setLastLootTime(worldIn, pos, worldIn.func_82737_E());
            worldIn.func_175684_a(pos, this, func_149738_a(worldIn));
        } else {
            // Below the threshold, only the accumulated health is written back. The opening branch
            // above does not write the tile's health.
            tile.setHealth(health);
        }
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
        // A full 1×1×1 box, so the whole block blocks entities.
        func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D,1.0D, 1.0D));
    }

    @Override
    public void spawnLoot(World world, BlockPos pos) {
        // Passes 3, 6 and true to the shared helper, which differs from the 0, 0 and false the
        // piles and stump use.
        WorldUtils.spawnLootByBlock(this,world,pos,3,6,true);
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        // This empty override means a left-click runs none of the inherited click logic.
        return;
    }

    @Override
    public int getRecoveryTime() {
        // The recoveryTimeSafe seconds are converted to ticks at 20 per second, so 300 becomes
        // 6000.
        return ConfigMD.recoveryTimeSafe * 20;
    }

    @Override
    public Class<TileEntitySafe> getTileEntityClass() {
        return TileEntitySafe.class;
    }

    @Override
    public TileEntitySafe createTileEntity(World world, IBlockState blockState) {
        return new TileEntitySafe();
    }


    public int func_149745_a(Random random) {
        // Zero normal drops; loot comes from spawnLoot when the safe opens.
        return 0;
    }
}
