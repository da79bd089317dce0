// Stand-in for Minecraft's Level: its entities, a sparse block map, and what was played and shown in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelReader {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final DamageSources damageSources = new DamageSources();
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** Sounds played and particles spawned here, for the host to show. */
    public final List<String> sounds = new ArrayList<>();
    public final List<Object> particles = new ArrayList<>();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        // Only each entity's position point is tested against the box here; vanilla tests whether
        // the entity's bounding box intersects it.
        return entities.stream().filter(entity -> entity != except && box.m_82390_(entity.m_20182_())).toList();
    }

    public List<Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // flags are ignored and the result is always true here; vanilla uses the flags to decide
        // on neighbour and client updates.
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    public boolean m_7967_(Entity entity) {
        return false;
    }

    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            entity.m_8119_();
        }
    }
}
