/*
 * An item whose use action, when f_46443_ is clear, branches on the integer "ice_mode" that
 * SetIceModePacket stores in the player's persistent data. In mode 0 a 20-block ray cast that hits
 * a block builds a fixed tower on the hit face, plays ICE_BUILD and sets a 40-tick cooldown. Mode
 * 1 launches a FreezeProjectile, plays ICE_SHOT and sets the same cooldown; any other value does
 * nothing. While this exact stack is in either hand, every inventory tick rewrites matching blocks
 * in a 5-by-5 patch under the player.
 */
package com.rensabex.icescepter.item;

import com.rensabex.icescepter.ModSounds;
import com.rensabex.icescepter.entity.FreezeProjectile;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class IceScepterItem extends Item {
    public IceScepterItem(Properties props) {
        super(props);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The cast assumes the superclass name is a MutableComponent, which is then styled AQUA.
        MutableComponent name = (MutableComponent) super.m_7626_(stack);
        return name.m_130940_(ChatFormatting.AQUA);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!world.f_46443_) {
            // A missing key reads as 0 from a CompoundTag, so a player who never picked a mode
            // gets the building mode.
            int mode = player.getPersistentData().m_128451_("ice_mode");
            if (mode == 0) {
                // A miss, or any non-BLOCK result, skips building, the sound and the cooldown.
                HitResult ray = player.m_19907_(20, 0, false);
                if (ray.m_6662_() == HitResult.Type.BLOCK) {
                    BlockHitResult blockHit = (BlockHitResult) ray;
                    // Offsetting by the hit face moves the origin into the space in front of that
                    // face. Hitting the top of a block at (3,64,3) gives (3,65,3), so the tower
                    // stands on the block instead of replacing it.
                    BlockPos hitPos = blockHit.m_82425_().m_121945_(blockHit.m_82434_());

                    buildIceStructure(world, hitPos);

                    world.m_5594_(null, hitPos,
                            ModSounds.ICE_BUILD.get(),
                            SoundSource.PLAYERS,
                            1f, 1f);

                    // 40 ticks is two seconds. The cooldown is set only after a successful build.
                    player.m_36335_().m_41524_(this, 40);
                }
            } else {
                if (mode == 1) {
                    FreezeProjectile proj = new FreezeProjectile(player, world);
                    // The spawn point is the player's x and z, 0.1 below m_20188_.
                    proj.m_6034_(
                        player.m_20185_(),
                        player.m_20188_() - 0.1,
                        player.m_20189_()
                    );
                    // Aims from the player's two rotation angles with speed 5.0 and zero
                    // inaccuracy.
                    proj.m_37251_(
                        player,
                        player.m_146909_(),
                        player.m_146908_(),
                        0.0F,
                        5.0F,
                        0.0F
                    );

                    world.m_7967_(proj);
                    world.m_5594_(null, player.m_20183_(),
                            ModSounds.ICE_SHOT.get(),
                            SoundSource.PLAYERS,
                            1f, 1f);
                    player.m_36335_().m_41524_(this, 40);
                }
            }
        }
        // The result flag follows f_46443_, and the same stack is returned unchanged on both
        // sides.
        return InteractionResultHolder.m_19092_(stack, world.f_46443_);
    }

    /**
     * The offset table holds 15, 10, 6, 2, 2, 2 and 1 positions per layer, 38 in all, rising 6
     * above the origin. Every position is overwritten whatever it held before.
     */
    private void buildIceStructure(Level world, BlockPos origin) {

        // block offsets from the origin, one array per height layer
        int[][][] layers = {

                {{0,0,0}, {1,0,0}, {-1,0,0}, {0,0,1}, {0,0,2}, {0,0,-1}, {0,0,-2}, {-2,0,0}, {-1,0,1}, {-1,0,-1}, {-1,0,-2}, {-1,0,2}, {1,0,1}, {1,0,2}, {1,0,-1}},

                {{0,1,0}, {1,1,0}, {0,1,1}, {0,1,2}, {0,1,-1}, {-1,1,0}, {-2,1,0}, {-1,1,1}, {1,1,1}, {-1,1,-1}},

                {{0,2,0}, {0,2,1}, {-1,2,0}, {0,2,-1}, {-1,2,1}, {1,2,0}},

                {{0,3,0}, {0,3,1}},

                {{0,4,0}, {0,4,1}},

                {{0,5,0}, {0,5,1}},

                {{0,6,0}}
        };

        for (int[][] layer : layers) {
            for (int[] pos : layer) {
                BlockPos placePos = origin.m_7918_(pos[0], pos[1], pos[2]);
                world.m_46597_(placePos, Blocks.f_50126_.m_49966_());

                // Particles are sent only through a ServerLevel: five per placed block at its
                // center, with 0.2 spread and 0.01 speed.
                if (world instanceof ServerLevel serverWorld) {
                    serverWorld.m_8767_(
                            ParticleTypes.f_123754_,
                            placePos.m_123341_() + 0.5, placePos.m_123342_() + 0.5, placePos.m_123343_() + 0.5,
                            5, 0.2, 0.2, 0.2, 0.01
                    );
                }
            }
        }
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
        if (!world.f_46443_ && entity instanceof Player player) {
            // The checks compare references, so only this exact stack instance held in m_21205_ or
            // m_21206_ triggers the effect.
            if (player.m_21205_() == stack || player.m_21206_() == stack) {
                applyFrostWalkerEffect(world, player.m_20183_(), 2);
            }
        }
    }

    /**
     * With radius 2 this scans 25 blocks. A block is replaced only if it is f_49990_ and the block
     * above it passes m_60795_.
     */
    private void applyFrostWalkerEffect(Level world, BlockPos center, int radius) {
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // The scanned layer is one below the player's block y, the block the player stands
                // on.
                mutable.m_122178_(center.m_123341_() + dx, center.m_123342_() - 1, center.m_123343_() + dz);
                BlockState state = world.m_8055_(mutable);

                if (state.m_60713_(Blocks.f_49990_) && world.m_8055_(mutable.m_7494_()).m_60795_()) {
                    world.m_46597_(mutable, Blocks.f_50449_.m_49966_());
                }
            }
        }
    }
}
