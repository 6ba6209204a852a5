/*
 * Holds the mod's tunable settings as public static fields. Each field is tied by a RebornCore
 * @ConfigRegistry annotation to a key inside a named config file and category, and its initializer
 * is the default value. The settings span five files: main (pack extraction, spawn mode, build
 * ban, resource area and caps, debug), other (airdrop area, spawn point lists, block lists),
 * reloadtimes (a recovery time and multiplier per block category), explosives, and shelterblocks
 * (block, door and grate health). Other code reads the static fields directly, and nothing in this
 * class checks or clamps a value.
 */
package ru.dratavo.raidersmd.other;

import reborncore.common.registration.RebornRegistry;
import reborncore.common.registration.impl.ConfigRegistry;

/**
 * The modID attaches this class to the raidersmd registration so its annotated fields are picked
 * up. The fields are static and non-final, so loaded values can replace the defaults after class
 * initialization.
 */
@RebornRegistry(modID = "raidersmd")
public class ConfigMD {

    /**
     * Until the config is applied the field holds its initializer, true.
     */
    @ConfigRegistry(
            config = "main",
            category = "config",
            key = "extractRaidersMDPack",
            comment = "Whether to extract the content of the Raiders mod pack")
    public static boolean extractRaidersMDPack = true;


    /**
     * Only 0, 1 and 2 are described, but the int accepts any number and nothing here rejects
     * others. Callers must decide what an out-of-range mode does.
     */
    @ConfigRegistry(
            config = "main",
            category = "config",
            key = "spawnmode",
            comment = "0 - legacy, 1 - crafttweaker script spawn resources, 2 - image spawn mode (BETA)"
    )
    public static int spawnMode = 0;

    /**
     * Default 20. No lower bound is set here, so a 0 or negative radius reaches the reading code
     * unchanged.
     */
    @ConfigRegistry(
            config = "main",
            category = "config",
            key = "banbuildradius",
            comment = "Player building ban radius"
    )
    public static int banBuildRadius = 20;

    //---------------- Resources

    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "respawncooldown",
            comment = "Period after how many respawn units of resources"
    )
    public static int resourceRespawnCooldown = 5;

    /**
     * Read together with resourceRespawnCooldown. With the defaults 5 and 1, the key comments
     * describe a count of 1 per cooldown of 5.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "respawncount",
            comment = "How much ore every n seconds"
    )
    public static int resourceRespawnCount = 1;

    /**
     * The four Pos keys in main/resources give two X/Z pairs, with defaults X1=-1000, Z1=-1000,
     * X2=1000 and Z2=1000, a span of 2000 on each axis. Nothing here requires X1 below X2 or Z1
     * below Z2.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "posx1",
            comment = "Pos X1"
    )
    public static int resourcesPosX1 = -1000;

    /**
     * Pairs with resourcesPosX1. Key posz1 lives in main/resources, separate from any posz key in
     * the other file.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "posz1",
            comment = "Pos Z1"
    )
    public static int resourcesPosZ1 = -1000;

    /**
     * Key posx2 also exists in the other/airdrop category; the two do not clash because both the
     * file and the category differ.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "posx2",
            comment = "Pos X2"
    )
    public static int resourcesPosX2 = 1000;

    /**
     * With resourcesPosX2 this gives the second pair. Swapping it with Z1 is not detected here.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "posz2",
            comment = "Pos Z2"
    )
    public static int resourcesPosZ2 = 1000;

    /**
     * The first of seven per-type caps: hemp, mushrooms, stone ore, sulfur ore, coal ore, iron ore
     * and stump. Each is an independent int with no shared total.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "hempLimit",
            comment = "hempLimit"
    )
    public static int resourceHempLimit = 200;

    /**
     * Default 200, equal to the hemp cap.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "mushroomsLimit",
            comment = "Resource limit for the whole map"
    )
    public static int resourceMushroomsLimit = 200;

    /**
     * Default 250, second only to the stump cap of 300.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "stoneOreLimit",
            comment = "Resource limit for the whole map"
    )
    public static int resourceStoneOreLimit = 250;

    /**
     * Default 120, the lowest of the seven caps.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "sulfurOreLimit",
            comment = "Resource limit for the whole map"
    )
    public static int resourceSulfurOreLimit = 120;

    /**
     * Default 160, between the sulfur cap of 120 and the iron cap of 150.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "coalOreLimit",
            comment = "Resource limit for the whole map"
    )
    public static int resourceCoalOreLimit = 160;

    /**
     * Default 150. Like the other caps, a 0 here is stored as 0 with no special handling in this
     * class.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "ironOreLimit",
            comment = "Resource limit for the whole map"
    )
    public static int resourceIronOreLimit = 150;

    /**
     * Default 300, the highest of the seven caps.
     */
    @ConfigRegistry(
            config = "main",
            category = "resources",
            key = "stumpLimit",
            comment = "Resource limit for the whole map"
    )
    public static int resourceStumpLimit = 300;

//--------------- Airdrop
    @ConfigRegistry(
            config = "other",
            category = "airdrop",
            key = "posx1",
            comment = "Posx1"
    )

    public static int airdropPosX1 = -1000;

    /**
     * Bound to key posy1 in other/airdrop, so this Z value appears under a y key in the file. Edit
     * posy1 to change it.
     */
    @ConfigRegistry(
            config = "other",
            category = "airdrop",
            key = "posy1",
            comment = "Posx1"
    )
    public static int airdropPosZ1 = -1000;

    /**
     * Key posx2 is in the other file, so it does not collide with posx2 in main/resources.
     */
    @ConfigRegistry(
            config = "other",
            category = "airdrop",
            key = "posx2",
            comment = "Posx1"
    )
    public static int airdropPosX2 = 1000;

    /**
     * Bound to key posy2, just as airdropPosZ1 uses posy1. Defaults put the airdrop pairs at -1000
     * and 1000, the same as the resource area.
     */
    @ConfigRegistry(
            config = "other",
            category = "airdrop",
            key = "posy2",
            comment = "Posx1"
    )
    public static int airdropPosZ2 = 1000;

    /**
     * Default 0 selects the first algorithm listed in the key comment. As with spawnMode, values
     * outside 0..2 are not rejected here.
     */
    @ConfigRegistry(
            config = "other",
            category = "airdrop",
            key = "typeairdropspawn",
            comment = "Airdrop spawn algorithm type. 0 - Positional. 1 - Random. 2 - Random choice between 0 and 1 algorithm."
    )
    public static int typeAirdropSpawn = 0;

    /**
     * Stored in main/config with the general flags, even though it is declared among the airdrop
     * fields. Default off.
     */
    @ConfigRegistry(
            config = "main",
            category = "config",
            key = "debugmode",
            comment = "Debug Mode."
    )
    public static boolean debugMode = false;



    /**
     * The default holds seven entries. Each is three comma-separated integers followed by a
     * semicolon, including after the last entry. The string is kept raw, so splitting it is left
     * to the reading code. It shares the key spawnpoints with spawnPointsAirdrops but stays
     * separate through category config.
     */
    @ConfigRegistry(
            config = "other",
            category = "config",
            key = "spawnpoints",
            comment = "The spawn points on which the player will appear."
    )
    public static String spawnPoints = "-114,66,275;-356,68,60;-352,67,-137;-154,66,-210;61,67,-310;192,65,-160;309,70,82;";

    /**
     * Nine entries in the same three-integer, semicolon-terminated form as spawnPoints. Category
     * airdrop keeps this key apart from the player spawn list.
     */
    @ConfigRegistry(
            config = "other",
            category = "airdrop",
            key = "spawnpoints",
            comment = "The spawn points on which the Airdrop will appear."
    )
    public static String spawnPointsAirdrops = "49,67,281;-186,67,356;-339,68,342;-345,68,206;-208,72,-65;17,66,-270;97,70,-65;287,68,-6;124,66,171;";

    /**
     * Default 30. Zero or negative intervals are not refused here.
     */
    @ConfigRegistry(
            config = "other",
            category = "airdrop",
            key = "airdropcooldown",
            comment = "Interval between airdrops."
    )
    public static int airdropsCoolDown = 30;

    /**
     * With the default 1, a single player meets the minimum.
     */
    @ConfigRegistry(
            config = "other",
            category = "airdrop",
            key = "airdropminplayers",
            comment = "Min players airdrop."
    )
    public static int minPlayersAirdrop = 1;



    /**
     * A semicolon-terminated list of namespaced block ids, stored as one string. The default has a
     * single entry, minecraft:stone.
     */
    @ConfigRegistry(
            config = "other",
            category = "blocks",
            key = "unreakableblocks",
            comment = "The list of blocks cannot be destroyed."
    )
    public static String unbreakableBlocks = "minecraft:stone;";

    /**
     * Each entry carries a third colon-separated part, a float literal with an f suffix, e.g.
     * minecraft:chest:2.5f. The four defaults use 2.5f, 2.5f, 0.0f and 2.0f.
     */
    @ConfigRegistry(
            config = "other",
            category = "blocks",
            key = "notunbreakableblocks",
            comment = "The list of blocks cannot be destroyed."
    )
    public static String notUnbreakableBlocks = "minecraft:crafting_table:2.5f;minecraft:chest:2.5f;minecraft:torch:0.0f;minecraft:ladder:2.0f;";

    /**
     * An int rather than a boolean. Any value other than the documented 0 is left to the reading
     * code to interpret.
     */
    @ConfigRegistry(
            config = "other",
            category = "blocks",
            key = "minecraftunbreakableblocks",
            comment = "Make blocks from minecraft: not destructible. 0=true"
    )
    public static int minecraftUnbreakableBlocks = 0;

    /**
     * Each reloadtimes category repeats the same two keys, recoverytime and resourcemultiplier, so
     * they stay distinct only by category name. A new block type therefore needs its own category
     * string.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockstump",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimeStump = 120;

    /**
     * Default 1 keeps the base amount. Per the key comment, 2 would give twice the base.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockstump",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierStump = 1;

    /**
     * Same 120 default as the stump.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpilelogs",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimePileLogs = 120;

    /**
     * Multiplier for the pile of logs, default 1.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpilelogs",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierPileLogs = 1;

    /**
     * Default 120, matching the other pile categories.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpilestones",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimePileStones = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpilestones",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierPileStones = 1;

    /**
     * Default 120 for coal piles.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpilecoal",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimePileCoal = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpilecoal",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierPileCoal = 1;

    /**
     * Default 120 for iron ore piles.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpileironore",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimePileIronOre = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpileironore",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierPileIronOre = 1;

    /**
     * Category blockpilesulfurore, though these two fields drop the Pile part of the name.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpilesulfurore",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimeSulfurOre = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpilesulfurore",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierSulfurOre = 1;

    /**
     * Default 120 for scrap piles.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpilescrap",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimePileScrap = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpilescrap",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierPileScrap = 1;

    /**
     * Default 120 for the fuel barrel.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockfuelbarrel",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimeFuelBarrel = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockfuelbarrel",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierFuelBarrel = 1;

    /**
     * Default 120 for blockoldpc.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockoldpc",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimeOldPC = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockoldpc",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierOldPC = 1;

    /**
     * Default 120 for plastic trash.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockplastictrash",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimePlasticTrash = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockplastictrash",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierPlasticTrash = 1;

    /**
     * Default 120 for pile shells.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpileshells",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimePileShells = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockpileshells",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierPileShells = 1;

    /**
     * Default 120 for the bag of cement.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockbagofcement",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimeBagOfCement = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockbagofcement",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierBagOfCement = 1;

    /**
     * Default 120 for garbage, the last of the 120-second group.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockgarbage",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimeGarbage = 120;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockgarbage",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierGarbage = 1;

    /**
     * Default 360, three times the 120 used by the pile categories.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockkitchencabinet",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimeKitchenCabinet = 360;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockkitchencabinet",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierKitchenCabinet = 1;

    /**
     * Default 600, five times the 120 pile default. The component box and tool box share this
     * value.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blocksafe",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimeSafe = 600;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blocksafe",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierSafe = 1;

    /**
     * The blockairdrop category has only a resourcemultiplier; no recoverytime key is declared for
     * it.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockairdrop",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierAirdrop = 1;

    /**
     * Default 600, equal to the safe.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockcomponentbox",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimeComponentBox = 600;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blockcomponentbox",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierComponentBox = 1;

    /**
     * Default 600, the same as the component box and the safe.
     */
    @ConfigRegistry(
            config = "reloadtimes",
            category = "blocktoolbox",
            key = "recoverytime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int recoveryTimeToolBox = 600;

    @ConfigRegistry(
            config = "reloadtimes",
            category = "blocktoolbox",
            key = "resourcemultiplier",
            comment = "How many times more resources will be."
    )
    public static int multiplierToolBox = 1;




    /**
     * The explosives file groups three categories, each with explosivetime and explosivedamage
     * keys. All three default to a time of 5.
     */
    @ConfigRegistry(
            config = "explosives",
            category = "explosionpackage",
            key = "explosivetime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int explosionPackage_Time = 5;

    /**
     * Default damage 50, the lowest of the three explosives.
     */
    @ConfigRegistry(
            config = "explosives",
            category = "explosionpackage",
            key = "explosivedamage",
            comment = "How many times more resources will be."
    )
    public static int explosionPackage_Damage = 50;


    /**
     * Time default 5, the same as the package.
     */
    @ConfigRegistry(
            config = "explosives",
            category = "homemadeexplosive",
            key = "explosivetime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int homemadeExplosive_Time = 5;

    /**
     * Default 250, five times explosionPackage_Damage.
     */
    @ConfigRegistry(
            config = "explosives",
            category = "homemadeexplosive",
            key = "explosivedamage",
            comment = "How many times more resources will be."
    )
    public static int homemadeExplosive_Damage = 250;

    /**
     * Time default 5, so all three explosives share one delay unless configured.
     */
    @ConfigRegistry(
            config = "explosives",
            category = "explosivec4",
            key = "explosivetime",
            comment = "How long, in seconds, ores are restored."
    )
    public static int explosiveC4_Time = 5;

    /**
     * Default 1000, four times homemadeExplosive_Damage.
     */
    @ConfigRegistry(
            config = "explosives",
            category = "explosivec4",
            key = "explosivedamage",
            comment = "How many times more resources will be."
    )
    public static int explosiveC4_Damage = 1000;


    /**
     * Block health defaults rise with tier: 25, 250, 500, 1000, 2000, 3500, 6000 and 8000. Nothing
     * here enforces that order, so an edit can invert two tiers.
     */
    @ConfigRegistry(
            config = "shelterblocks",
            category = "blockhealts",
            key = "woodenframe health",
            comment = "Block health."
    )
    public static int woodenFrameHealth = 25;

    @ConfigRegistry(
            config = "shelterblocks",
            category = "blockhealts",
            key = "planks health",
            comment = "Block health."
    )
    public static int planksFrameHealth = 250;

    /**
     * Default 500, double the plain planks value of 250.
     */
    @ConfigRegistry(
            config = "shelterblocks",
            category = "blockhealts",
            key = "planks reinforced health",
            comment = "Block health."
    )
    public static int planksRefFrameHealth = 500;

    @ConfigRegistry(
            config = "shelterblocks",
            category = "blockhealts",
            key = "masonry health",
            comment = "Block health."
    )
    public static int masonryHealth = 1000;

    /**
     * Default 2000, double the masonry value of 1000.
     */
    @ConfigRegistry(
            config = "shelterblocks",
            category = "blockhealts",
            key = "masonry reinforced health",
            comment = "Block health."
    )
    public static int masonryRefHealth = 2000;

    @ConfigRegistry(
            config = "shelterblocks",
            category = "blockhealts",
            key = "concrete health",
            comment = "Block health."
    )
    public static int concreteBlockHealth = 3500;

    @ConfigRegistry(
            config = "shelterblocks",
            category = "blockhealts",
            key = "iron health",
            comment = "Block health."
    )
    public static int ironBlockHealth = 6000;

    /**
     * Default 8000, the highest block health.
     */
    @ConfigRegistry(
            config = "shelterblocks",
            category = "blockhealts",
            key = "steel health",
            comment = "Block health."
    )
    public static int steelBlockHealth = 8000;


    /**
     * Door health sits in its own category, doorhealts, in the same shelterblocks file. Defaults
     * run 500, 750, 1500, 2500 and 5000.
     */
    @ConfigRegistry(
            config = "shelterblocks",
            category = "doorhealts",
            key = "wooden door health",
            comment = "Block health."
    )
    public static int WoodenDoorHealth = 500;
    @ConfigRegistry(
            config = "shelterblocks",
            category = "doorhealts",
            key = "reinforced wooden door health",
            comment = "Block health."
    )
    public static int ReinforcedWoodenDoorHealth = 750;
    @ConfigRegistry(
            config = "shelterblocks",
            category = "doorhealts",
            key = "iron door health",
            comment = "Block health."
    )
    public static int IronDoorHealth = 1500;
    @ConfigRegistry(
            config = "shelterblocks",
            category = "doorhealts",
            key = "reinforced door health",
            comment = "Block health."
    )
    public static int ReinforcedDoorHealth = 2500;
    /**
     * Default 5000, the highest door value.
     */
    @ConfigRegistry(
            config = "shelterblocks",
            category = "doorhealts",
            key = "bunker door health",
            comment = "Block health."
    )
    public static int BunkerDoorHealth = 5000;

    /**
     * Grate defaults run 1500, 3000, 5000 and 6000 in category grateshealts.
     */
    @ConfigRegistry(
            config = "shelterblocks",
            category = "grateshealts",
            key = "grate iron health",
            comment = "Block health."
    )
    public static int GrateIronHealth = 1500;
    @ConfigRegistry(
            config = "shelterblocks",
            category = "grateshealts",
            key = "grate reinforced health",
            comment = "Block health."
    )
    public static int GrateReinforcedHealth = 3000;
    @ConfigRegistry(
            config = "shelterblocks",
            category = "grateshealts",
            key = "grate steel health",
            comment = "Block health."
    )
    public static int GrateSteelHealth = 5000;
    /**
     * Default 6000, equal to ironBlockHealth.
     */
    @ConfigRegistry(
            config = "shelterblocks",
            category = "grateshealts",
            key = "grate armored health",
            comment = "Block health."
    )
    public static int GrateArmoredHealth = 6000;

    /**
     * Default 72000. Its unit comes from the reading code, and nothing here bounds it.
     */
    @ConfigRegistry(
            config = "shelterblocks",
            category = "other",
            key = "removal time",
            comment = "the time when you can remove the block."
    )
    public static int RemovalTime = 72000;

    /**
     * Has no body. Calling it only triggers the class's static initialization, which assigns the
     * defaults.
     */
    public static void preInit() {

    }
}
