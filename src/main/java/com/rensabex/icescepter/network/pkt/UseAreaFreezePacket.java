/*
 * An empty packet whose handler runs an area freeze for a sender holding an IceScepterItem in
 * m_21205_. A 400-tick cooldown, stored as an absolute game time under "area_freeze_until", gates
 * it. The handler turns blocks in a radius-10 cylinder into ice, then gives other living entities
 * in range the f_19597_ effect and passes them, plus three blocks around their eyes, to
 * FreezeScheduler.
 */
package com.rensabex.icescepter.network.pkt;

import com.rensabex.icescepter.FreezeScheduler;
import com.rensabex.icescepter.ModSounds;
import com.rensabex.icescepter.item.IceScepterItem;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkEvent;

public class UseAreaFreezePacket {
    private static final String AREA_CD_KEY = "area_freeze_until";

    public static void encode(UseAreaFreezePacket pkt, FriendlyByteBuf buf) {}
    public static UseAreaFreezePacket decode(FriendlyByteBuf buf) { return new UseAreaFreezePacket(); }

    public static void handle(UseAreaFreezePacket pkt, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Only the m_21205_ hand is checked, so the packet does nothing when the scepter is
            // held elsewhere.
            if (player == null || !(player.m_21205_().m_41720_() instanceof IceScepterItem)) return;
            Level world = player.m_9236_();

            long now = world.m_46467_();
            // A missing key reads as 0, so the first use passes whenever game time is
            // non-negative.
            long until = player.getPersistentData().m_128454_(AREA_CD_KEY);
            if (now < until) {
                // Integer division rounds down, so 150 ticks left is shown as 7 s.
                long secsLeft = (until - now) / 20L;
                player.m_213846_(Component.m_237113_("Area Freeze Available for " + secsLeft + " s."));
                return;
            }

            // The new deadline is now plus 400 ticks, twenty seconds, and it is written before any
            // blocks change.
            player.getPersistentData().m_128356_(AREA_CD_KEY, now + 400L);
            world.m_5594_(null, player.m_20183_(), ModSounds.AREA_FREEZE.get(), SoundSource.PLAYERS, 1f, 1f);

            BlockPos center = player.m_20183_();
            int r = 10;
            int minY = center.m_123342_() - 1;
            int maxY = world.m_151558_();

            // turn every non-empty block in the cylinder above the player's feet into ice
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Keeps only columns inside the circle: (6,8) gives 100 and is kept, while
                    // (7,8) gives 113 and is skipped.
                    if (dx*dx + dz*dz > r*r) continue;
                    int x = center.m_123341_() + dx;
                    int z = center.m_123343_() + dz;
                    // The column runs from one below the player's feet up to, but not including,
                    // m_151558_.
                    for (int y = minY; y < maxY; y++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        if (!world.m_46859_(pos)) {
                            world.m_46597_(pos, Blocks.f_50126_.m_49966_());
                        }
                    }
                }
            }

            // The box is square and reaches one past r on the max sides so the edge blocks are
            // fully covered. The circular check below trims its corners.
            AABB area = new AABB(
                    center.m_123341_() - r, minY, center.m_123343_() - r,
                    center.m_123341_() + r + 1, maxY, center.m_123343_() + r + 1
            );
            List<LivingEntity> entities = world.m_45976_(LivingEntity.class, area);

            for (LivingEntity e : entities) {
                if (e == player) continue;
                // Distances are measured from the center of the player's block to the entity's
                // exact x and z, so an entity counts if it is within 10 blocks of that center.
                double dx = e.m_20185_() - (center.m_123341_() + .5);
                double dz = e.m_20189_() - (center.m_123343_() + .5);
                if (dx*dx + dz*dz <= r*r) {
                    e.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 255));
                    FreezeScheduler.scheduleAIFreeze(e);
                    // The block at the entity's eye height and the blocks directly below and above
                    // it are each scheduled to freeze.
                    BlockPos eye = BlockPos.m_274561_(e.m_20185_(), e.m_20186_() + e.m_20192_(), e.m_20189_());
                    BlockPos below = eye.m_7495_();
                    BlockPos above = eye.m_7494_();

                    FreezeScheduler.scheduleFreeze(world, below);
                    FreezeScheduler.scheduleFreeze(world, eye);
                    FreezeScheduler.scheduleFreeze(world, above);
                }
            }

            if (world.f_46443_) {
                world.m_7106_(ParticleTypes.f_123754_,
                        player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                        0, 0, 0);
            }

            player.m_213846_(Component.m_237113_("Area Freeze !"));
        });
        ctx.get().setPacketHandled(true);
    }
}
