// Stand-in for Minecraft's Entity: all are player-sized.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private static int lastId;
    public int id = ++lastId;
    public final EntityType<?> type;
    protected final Level level;
    public double x, y, z;
    public float pitch, yaw;
    public Vec3 motion = new Vec3(0, 0, 0);
    public boolean removed;
    protected final RandomSource f_19796_ = new RandomSource();
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_20192_() { return 1.62f; }
    public double m_20188_() { return y + m_20192_(); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public float m_146909_() { return pitch; }
    public float m_146908_() { return yaw; }
    public Vec3 m_20184_() { return motion; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void m_146870_() { removed = true; }
    /**
     * Empty here. Minecraft's version runs the base tick.
     */
    public void m_8119_() {}
    /**
     * Returns null here. In Minecraft, this method is abstract.
     */
    public Packet<ClientGamePacketListener> m_5654_() { return null; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public AABB box() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    /**
     * Ignores partialTicks and fluids here. Minecraft's version can stop at fluids.
     */
    public HitResult m_19907_(double distance, float partialTicks, boolean fluids) {
        return level.clip(new Vec3(x, m_20188_(), z), look(pitch, yaw, distance), e -> false);
    }

    protected static Vec3 look(float pitch, float yaw, double length) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new Vec3(-Math.sin(w) * Math.cos(p) * length, -Math.sin(p) * length, Math.cos(w) * Math.cos(p) * length);
    }
}
