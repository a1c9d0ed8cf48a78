/*
 * A thrown projectile that, when the level's f_46443_ flag is clear, discards itself on any block
 * hit. On an entity hit it discards itself only if the entity is a LivingEntity, after giving that
 * target a 60-tick, amplifier-255 MobEffects.f_19597_ effect. While the flag is set, each tick
 * leaves ten blue dust particles just behind it. IceScepterItem creates it through the shooter
 * constructor and launches it.
 */
package com.rensabex.icescepter.entity;

import com.rensabex.icescepter.ModEntities;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.joml.Vector3f;

public class FreezeProjectile extends ThrowableItemProjectile {

    /**
     * The type-and-level constructor. The shooter constructor below fetches its type from
     * ModEntities.FREEZE_PROJECTILE, so that registry object must be available before it is
     * called.
     */
    public FreezeProjectile(EntityType<? extends FreezeProjectile> type, Level world) {
        super(type, world);
    }
    public FreezeProjectile(LivingEntity shooter, Level world) {
        super(ModEntities.FREEZE_PROJECTILE.get(), shooter, world);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42452_;
    }

    @Override
    protected float m_7139_() {
        return 0f;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_9236_().f_46443_) {
            DustParticleOptions blueDust = new DustParticleOptions(
                    new Vector3f(0.2f, 0.6f, 1f), 1.0f
            );
            // trail of dust slightly behind the projectile
            for (int i = 0; i < 10; i++) {
                // Each particle is pushed back by a tenth of the current velocity. A velocity of
                // (5,0,0) puts all ten at x-0.5 with zero speed, so they stack on one point.
                this.m_9236_().m_7106_(blueDust,
                        this.m_20185_() - this.m_20184_().f_82479_ * 0.1,
                        this.m_20186_() - this.m_20184_().f_82480_ * 0.1,
                        this.m_20189_() - this.m_20184_().f_82481_ * 0.1,
                        0, 0, 0);
            }
        }
    }
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);

        // A hit on a non-living entity only gets the superclass handling, and the projectile is
        // not discarded here.
        if (!this.m_9236_().f_46443_ && pResult.m_82443_() instanceof LivingEntity target) {
            // 60 ticks is three seconds at 20 ticks per second, and 255 is the effect amplifier.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 255));
            this.m_146870_();

            // This variant is centered on the target's coordinates rather than the projectile's
            // own position.
            spawnImpactFlashAt(target.m_20185_(), target.m_20186_(), target.m_20189_());
        }
    }
    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
            spawnImpactFlash();
        }
    }
    private void spawnImpactFlash() {
        if (this.m_9236_().f_46443_) {
            for (int i = 0; i < 20; i++) {
                // Each velocity component is centered on zero by subtracting 0.5 and then halved.
                // The second particle type in each pair gets double that velocity, so it spreads
                // further.
                double vx = (f_19796_.m_188500_() - 0.5) * 0.5;
                double vy = (f_19796_.m_188500_() - 0.5) * 0.5;
                double vz = (f_19796_.m_188500_() - 0.5) * 0.5;
                this.m_9236_().m_7106_(ParticleTypes.f_123754_,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(), vx, vy, vz);
                this.m_9236_().m_7106_(ParticleTypes.f_123796_,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(), vx * 2, vy * 2, vz * 2);
            }
        }
    }

    private void spawnImpactFlashAt(double x, double y, double z) {
        if (this.m_9236_().f_46443_) {
            for (int i = 0; i < 20; i++) {
                double vx = (f_19796_.m_188500_() - 0.5) * 0.5;
                double vy = (f_19796_.m_188500_() - 0.5) * 0.5;
                double vz = (f_19796_.m_188500_() - 0.5) * 0.5;
                this.m_9236_().m_7106_(ParticleTypes.f_123754_,
                        x, y, z, vx, vy, vz);
                this.m_9236_().m_7106_(ParticleTypes.f_123796_,
                        x, y, z, vx * 2, vy * 2, vz * 2);
            }
        }
    }
    /**
     * Forge's NetworkHooks builds the spawn packet for this modded entity type.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
