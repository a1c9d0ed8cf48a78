// Stand-in for Minecraft's ThrowableItemProjectile and the classes above it.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        owner = shooter;
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    }

    protected abstract Item m_7881_();

    protected float m_7139_() { return 0.03f; }

    public void m_37251_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        // This stub ignores inaccuracy and the shooter's own motion, while Minecraft adds random
        // spread from inaccuracy and the shooter's velocity.
        motion = look(pitch, yaw, velocity);
    }

    @Override
    public void m_8119_() {
        HitResult hit = level.clip(new Vec3(x, y, z), motion, e -> e instanceof LivingEntity && e != owner);
        if (hit instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else if (hit.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) hit);
        }
        m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
        motion = new Vec3(motion.f_82479_, motion.f_82480_ - m_7139_(), motion.f_82481_);
    }

    protected void m_5790_(EntityHitResult hit) {}
    protected void m_8060_(BlockHitResult hit) {}
}
