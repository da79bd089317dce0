/*
 * Drives the gravecore mod the way a game host would, so that one set of steps serves both a
 * command-line run and the tests. loadMods must come first. readPower turns JSON text into a
 * Power. spawnPlayer and spawn fill a Level's entity list, and each Level.tick call advances those
 * entities and the powers they hold. main runs one power file on a server level and then on a
 * client level, and prints what each run registered, moved, changed, played and sent.
 */
package host;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.SplashManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLModLoader;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.Power;
import net.threetag.palladium.power.PowerHolder;
import net.threetag.palladium.power.ability.Ability;
import net.threetag.palladium.util.ScoreboardUtil;
import net.threetag.palladium.util.property.EntityPropertyHandler;
import net.threetag.palladium.util.property.IntegerProperty;
import team.lodestar.lodestone.handlers.ScreenshakeHandler;

/**
 * The start. It plays the host's part and no more: Forge constructs GraveCore, Palladium gives a player the power JSON
 * named on the command line, and the game ticks the world on a server level and on a client level; then it prints what happened.
 */
public class GraveCoreExample {
    /**
     * Palladium property that spawnPlayer registers with 0 on every player, so that an ability
     * naming graveomnicycle, such as set_palladium_property_by_score, has a value to write into.
     */
    public static final IntegerProperty OMNI_CYCLE = new IntegerProperty("graveomnicycle");
    /**
     * Read and set only inside the synchronized loadMods, so main and each test class's setup
     * together load the mods at most once per run.
     */
    private static boolean loaded;

    /** Loads the mods as Forge does, once a run. */
    public static synchronized void loadMods() throws Exception {
        if (!loaded) {
            FMLModLoader.loadMods();
            loaded = true;
        }
    }

    public static Power readPower(String json) {
        // Gson's JsonParser.parseString parses leniently, which is why the tests can write
        // single-quoted JSON; anything other than an object at the top level fails in
        // getAsJsonObject.
        return Power.fromJSON(JsonParser.parseString(json).getAsJsonObject());
    }

    public static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
        // Builds the entity for this level and hands it the coordinates, then adds it to
        // level.entities; without that last step level.tick would never reach it.
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.entities.add(entity);
        return entity;
    }

    /** A player at the origin, looking along +z and down at the crop two blocks ahead, holding the power. */
    public static Player spawnPlayer(Level level, Power power) {
        // On a ServerLevel the player is a ServerPlayer, whose f_8906_.sent list records the
        // packets sent to it; on any other level the player is built from the entity type like
        // other entities.
        Player player = level instanceof ServerLevel server ? new ServerPlayer(server) : EntityType.f_20532_.m_20615_(level);
        player.m_6034_(0.5, 0, 0.5);
        player.m_146926_(30);
        level.entities.add(player);
        // Places the crop that the bonemeal and explode tests inspect at (0, 0, 2), just ahead of
        // the player, with flags 3.
        level.m_7731_(new BlockPos(0, 0, 2), Blocks.f_50092_.m_49966_(), 3);
        // Registered before givePower, so the property already exists when the power's abilities
        // first run.
        EntityPropertyHandler.getHandler(player).get().register(OMNI_CYCLE, 0);
        PowerHolder.givePower(player, power);
        return player;
    }

    /** Draws a player as the game's renderer does, between Forge's events; gives the shader colour it was drawn with. */
    public static float[] renderPlayer(Player player) {
        // The colour is read between the Pre and Post events, so it shows any tint a Pre listener
        // set; the tests check that after Post the shader colour is back to white.
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player));
        float[] colour = RenderSystem.getShaderColor();
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player));
        return colour;
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        System.out.println("Registered by gravecore:");
        printIds("abilities", Ability.REGISTRY);
        printIds("conditions", ConditionSerializer.REGISTRY);
        printIds("attributes", BuiltInRegistries.f_256951_);
        printIds("effects", BuiltInRegistries.f_256974_);
        printIds("paintings", BuiltInRegistries.registry(Registries.f_256836_));
        printIds("blocks", BuiltInRegistries.registry(Registries.f_256747_));
        printIds("items", BuiltInRegistries.registry(Registries.f_256913_));

        // The first argument names the power file; with no arguments, example/power.json relative
        // to the working directory is used.
        Path file = Path.of(args.length > 0 ? args[0] : "example/power.json");
        Power power = readPower(Files.readString(file));
        System.out.println("Power: " + file);
        // The same Power object is given to a player on a server level and then on a client level,
        // so an ability that acts on one side only shows up in one pass.
        for (Level level : List.of(new ServerLevel(), new ClientLevel())) {
            Player player = spawnPlayer(level, power);
            // Zombies are placed 3 blocks ahead, 4 blocks to the side and about 18.4 blocks away
            // diagonally (13 on each axis), plus an item about 1.4 blocks off, so radius-limited
            // abilities show what is in reach and what is not.
            spawn(level, EntityType.ZOMBIE, 0.5, 0, 3.5);
            spawn(level, EntityType.ZOMBIE, 4.5, 0, 0.5);
            spawn(level, EntityType.ZOMBIE, -12.5, 0, -12.5);
            spawn(level, EntityType.ITEM, 1.5, 0, 1.5);
            // Snapshot of the blocks before ticking; afterwards only blocks whose state differs
            // are printed, and blocks first set during the ticks are not listed.
            Map<BlockPos, BlockState> before = new HashMap<>(level.blocks);
            // ScreenshakeHandler.INSTANCES is static and keeps growing across both passes, so only
            // the growth since this baseline is reported.
            int shakes = ScreenshakeHandler.INSTANCES.size();
            for (int tick = 0; tick < 40; tick++) {
                level.tick();
            }
            System.out.println("== " + (level.f_46443_ ? "client" : "server") + " level after 40 ticks");
            for (Entity entity : level.entities) {
                System.out.println(describe(entity));
            }
            before.forEach((pos, state) -> {
                if (!state.equals(level.m_8055_(pos))) System.out.println("block " + pos + ": " + describe(state) + " -> " + describe(level.m_8055_(pos)));
            });
            System.out.println("sounds: " + level.sounds.size() + (level.sounds.isEmpty() ? "" : ", first " + level.sounds.get(0)));
            System.out.println("particles: " + level.particles.size() + (level.particles.isEmpty() ? "" : ", first " + level.particles.get(0)));
            System.out.println("screenshakes: " + (ScreenshakeHandler.INSTANCES.size() - shakes)
                    + (ScreenshakeHandler.INSTANCES.size() > shakes ? ", last " + ScreenshakeHandler.INSTANCES.get(ScreenshakeHandler.INSTANCES.size() - 1) : ""));
            System.out.println("scores: " + ScoreboardUtil.getScores(player) + ", graveomnicycle " + EntityPropertyHandler.getHandler(player).get().get(OMNI_CYCLE));
            // Only a ServerPlayer has a packet log; the client pass instead draws the player and
            // shows the shader colour it was drawn with.
            if (player instanceof ServerPlayer serverPlayer) {
                System.out.println("packets sent to the player: " + serverPlayer.f_8906_.sent.size()
                        + (serverPlayer.f_8906_.sent.isEmpty() ? "" : ", last " + serverPlayer.f_8906_.sent.get(serverPlayer.f_8906_.sent.size() - 1)));
            } else {
                float[] colour = renderPlayer(player);
                System.out.printf("player rendered with colour (%.2f, %.2f, %.2f, %.2f)%n", colour[0], colour[1], colour[2], colour[3]);
            }
        }
        System.out.println("Splash: " + new SplashManager(List.of("Stand-in splash!", "Ticking along!")).m_280369_().splash());
    }

    private static void printIds(String what, Registry<?> registry) {
        // Only ids in the gravecore namespace are listed, in the order the registry's key set
        // gives them.
        System.out.println("  " + what + ": " + registry.m_6566_().stream().filter(id -> id.namespace().equals("gravecore")).toList());
    }

    private static String describe(BlockState state) {
        // The block's registry id, followed by a suffix such as [age=3] only when the age is above
        // 0.
        return BuiltInRegistries.registry(Registries.f_256747_).m_7981_(state.m_60734_()) + (state.age() > 0 ? "[age=" + state.age() + "]" : "");
    }

    private static String describe(Entity entity) {
        // One line per entity with its type, position, motion and m_20094_. Living entities add
        // health and yaw, the swung hand while swinging, and each effect with its remaining ticks,
        // for example minecraft:poison 60t.
        String text = entity.m_6095_() + " at " + entity.m_20182_() + " moving " + entity.m_20184_() + " fire " + entity.m_20094_();
        if (entity instanceof LivingEntity living) {
            text += String.format(" health %.1f yaw %.0f", living.m_21223_(), living.m_146908_())
                    + (living.f_20911_ ? " swinging " + living.f_20912_ : "")
                    + (living.m_21220_().isEmpty() ? "" : " effects " + living.m_21220_().stream()
                    .map(effect -> BuiltInRegistries.f_256974_.m_7981_(effect.m_19544_()) + " " + effect.m_19557_() + "t").toList());
        }
        return text;
    }
}
