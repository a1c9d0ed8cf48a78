// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected long gameTime;

    public record Sound(SoundEvent event, BlockPos pos) {}
    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }
    /**
     * This stub fixes the height at 320, while Minecraft takes the height limit from the dimension
     * type.
     */
    public int m_151558_() { return 320; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    /**
     * This stub stores the state without neighbour updates or a result, unlike Minecraft, which
     * notifies neighbours and reports whether the block changed.
     */
    public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos.m_7918_(0, 0, 0), state); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    public long count(Block block) { return blocks.values().stream().filter(state -> state.m_60713_(block)).count(); }
    public void m_7967_(Entity entity) { entities.add(entity); }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double vx, double vy, double vz) {}

    /**
     * This stub records only the event and position, and ignores volume, pitch, source and the
     * excluded player.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, pos));
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return entities.stream().filter(e -> type.isInstance(e) && e.box().intersects(area)).map(type::cast).toList();
    }

    // Follows the path in hundredths of a block, through air and water, to the first other block or to an entity it hits
    public HitResult clip(Vec3 from, Vec3 path, Predicate<Entity> hits) {
        BlockPos last = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        int steps = (int) (Math.sqrt(path.f_82479_ * path.f_82479_ + path.f_82480_ * path.f_82480_ + path.f_82481_ * path.f_82481_) * 100) + 1;
        for (int i = 0; i <= steps; i++) {
            double x = from.f_82479_ + path.f_82479_ * i / steps, y = from.f_82480_ + path.f_82480_ * i / steps, z = from.f_82481_ + path.f_82481_ * i / steps;
            BlockPos pos = BlockPos.m_274561_(x, y, z);
            BlockState state = m_8055_(pos);
            if (!pos.equals(last) && !state.m_60795_() && !state.m_60713_(Blocks.f_49990_)) {
                Direction face = Direction.UP;
                for (Direction side : Direction.values()) {
                    if (pos.m_121945_(side).equals(last)) face = side;
                }
                return new BlockHitResult(pos, face);
            }
            for (Entity e : entities) {
                if (hits.test(e) && e.box().contains(x, y, z)) return new EntityHitResult(e);
            }
            last = pos;
        }
        return new BlockHitResult(null, null);
    }

    public void tick() {
        List.copyOf(entities).forEach(Entity::m_8119_);
        entities.removeIf(e -> e.removed);
    }
}
