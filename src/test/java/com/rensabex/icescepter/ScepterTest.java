package com.rensabex.icescepter;

import static example.Example.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.rensabex.icescepter.entity.FreezeProjectile;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScepterTest {
    ServerPlayer player;

    @BeforeEach
    void startWorld() {
        start();
        player = mc.serverPlayer;
    }

    @Test
    void nameIsAqua() {
        MutableComponent name = (MutableComponent) ModItems.ICE_SCEPTER.get().m_7626_(player.m_21205_());
        assertEquals("item.berlo.ice_scepter", name.text);
        assertEquals(ChatFormatting.AQUA, name.style);
    }

    @Test
    void blockModeBuildsOnTheBlockLookedAtThenWaitsForTheCooldown() {
        player.pitch = -90;
        player.use(MAIN_HAND);
        assertEquals(List.of(), mc.server.sounds);
        assertFalse(player.m_36335_().isOnCooldown(ModItems.ICE_SCEPTER.get()));

        player.pitch = 90;
        player.use(MAIN_HAND);
        assertEquals(38, count(Blocks.f_50126_, 64, 70));
        assertTrue(mc.server.m_8055_(new BlockPos(0, 70, 0)).m_60713_(Blocks.f_50126_));
        assertEquals(List.of(new Level.Sound(ModSounds.ICE_BUILD.get(), new BlockPos(0, 64, 0))), mc.server.sounds);
        ticks(39);
        player.use(MAIN_HAND);
        assertEquals(1, mc.server.sounds.size());
        mc.tick();
        player.use(MAIN_HAND);
        assertEquals(2, mc.server.sounds.size());
    }

    @Test
    void shotFliesStraightAndSlowsTheFirstLivingEntityItMeets() {
        player.getPersistentData().m_128405_("ice_mode", 1);
        Mob mob = mob(0.5, 10.5);
        player.use(MAIN_HAND);
        FreezeProjectile shot = (FreezeProjectile) mc.server.entities.get(2), copy = (FreezeProjectile) mc.f_91073_.entities.get(1);
        assertEquals(List.of(new Level.Sound(ModSounds.ICE_SHOT.get(), player.m_20183_())), mc.server.sounds);
        assertTrue(player.m_36335_().isOnCooldown(ModItems.ICE_SCEPTER.get()));
        mc.tick();
        assertArrayEquals(new double[] {0.5, 65.52, 5.5}, new double[] {shot.x, shot.y, shot.z}, 1e-6);
        assertEquals(5.5, copy.z, 1e-6);
        mc.tick();
        assertEquals(new MobEffectInstance(MobEffects.f_19597_, 60, 255), mob.effects.get(MobEffects.f_19597_));
        assertEquals(List.of(player, mob), mc.server.entities);
        assertEquals(List.of(mc.f_91074_), mc.f_91073_.entities);
    }

    @Test
    void shotMeetingABlockIsRemovedAndTheBlockStays() {
        player.getPersistentData().m_128405_("ice_mode", 1);
        mc.server.m_46597_(new BlockPos(0, 65, 3), STONE.m_49966_());
        player.use(MAIN_HAND);
        mc.tick();
        assertEquals(List.of(player), mc.server.entities);
        assertTrue(mc.server.m_8055_(new BlockPos(0, 65, 3)).m_60713_(STONE));
    }

    @Test
    void frostWalkFreezesOpenWaterUnderAPlayerHoldingTheScepter() {
        mc.server.m_46597_(new BlockPos(4, 64, -3), STONE.m_49966_());
        ItemStack scepter = player.hands[0];
        player.hands[0] = new ItemStack(null);
        player.m_6034_(5.5, 64, -1.5);
        mc.tick();
        assertEquals(0, count(Blocks.f_50449_, 63, 63));
        player.hands[1] = scepter;
        mc.tick();
        assertEquals(8, count(Blocks.f_50449_, 63, 63));
        assertTrue(mc.server.m_8055_(new BlockPos(4, 63, -3)).m_60713_(Blocks.f_49990_));
    }
}
