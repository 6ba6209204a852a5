/*
 * Connects the mod's per-player data to world saving. The instance holds no fields of its own and
 * hands reading and writing to StorageHandler's static maps. get fetches or creates the one
 * instance stored under the name "raidersmd", and each add method changes the shared maps and then
 * calls func_76185_a.
 */
package ru.dratavo.raidersmd.storage;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

public class EntityPlayerRecipesManager extends WorldSavedData {

	private static final String NAME = "raidersmd";
	
	public EntityPlayerRecipesManager() {
		super(NAME);
	}
	
	public EntityPlayerRecipesManager(String name) {
		super(name);
		this.func_76185_a();
	}
	
	/**
	 * Loads the existing instance from the world's map storage, or creates and registers one, starting
	 * from empty maps, so it gets saved from then on.
	 */
	public static EntityPlayerRecipesManager get(World world) {
		MapStorage storage = world.func_175693_T();
		EntityPlayerRecipesManager data = (EntityPlayerRecipesManager) storage.func_75742_a(EntityPlayerRecipesManager.class, NAME);
		if (data == null) {
			data = new EntityPlayerRecipesManager();
			// Reading an empty compound goes through StorageHandler.readFromNBT, which first
			// clears all three shared maps.
			data.func_76184_a(new NBTTagCompound());
			world.func_72823_a(EntityPlayerRecipesManager.NAME, data);
		}
		return data;
	}
	
	@Override
	public void func_76184_a(@Nonnull NBTTagCompound nbt) {
		StorageHandler.readFromNBT(nbt);
	}

	@Override
	@Nonnull
	public NBTTagCompound func_189551_b(@Nonnull NBTTagCompound compound) {
		return StorageHandler.writeToNBT(compound);
	}
	
	public void addPlayerRecipe(UUID uuid, PlayerRecipe recipe) {
		// The player's list must already exist, created by addPlayer or by loading; otherwise get
		// returns null and this line throws.
		StorageHandler.playerToRecipesMap.get(uuid.toString()).add(recipe);
		this.func_76185_a();
	}
	
	public void addPlayer(String uuid, List<PlayerRecipe> recipes) {
		// Replaces any list already held for this UUID.
		StorageHandler.playerToRecipesMap.put(uuid, recipes);
		this.func_76185_a();
	}

}
