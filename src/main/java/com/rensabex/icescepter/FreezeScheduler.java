/*
 * Delays effects by server ticks: callers queue IceTask or AITask entries, and the end phase of
 * each server tick counts every entry down and acts on it at zero. Ice tasks set f_50126_ at three
 * stacked positions; AI tasks call m_21557_(true) on a mob at once and m_21557_(false) 60 ticks
 * later. Both queues are static and shared by all levels.
 */
package com.rensabex.icescepter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BerloMod.MODID)
public class FreezeScheduler {
    private static class IceTask {
        final Level world;
        final BlockPos headPos;
        int ticks;
        IceTask(Level world, BlockPos headPos) {
            this.world = world;
            this.headPos = headPos;
            this.ticks = 10;
        }
    }
    private static class AITask {
        final Mob entity;
        int ticks;
        AITask(Mob entity) {
            this.entity = entity;
            this.ticks = 60;
        }
    }
    /**
     * Finished entries are removed through the loop's iterator while it walks the list.
     */
    private static final List<IceTask> ICE_TASKS = new LinkedList<>();
    private static final List<AITask> AI_TASKS = new LinkedList<>();

    // Zaplanuj lód wokół głowy entity
    public static void scheduleFreeze(Level world, BlockPos entityHeadPos) {
        ICE_TASKS.add(new IceTask(world, entityHeadPos));
    }
    public static void scheduleAIFreeze(LivingEntity entity) {
        // Only Mob instances are queued; any other LivingEntity is ignored.
        if (entity instanceof Mob mob) {
            mob.m_21557_(true);
            AI_TASKS.add(new AITask(mob));
        }
    }

    // Obsługa tików serwera
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only on the END phase makes each task lose exactly one per server tick.
        if (event.phase != TickEvent.Phase.END) return;
        // Lód
        Iterator<IceTask> it = ICE_TASKS.iterator();
        while (it.hasNext()) {
            IceTask t = it.next();
            t.ticks--;
            // A task fires on the tenth tick after scheduling: ticks goes 10, 9, ... 0, then the
            // blocks below, at and above the head are set and the task is dropped.
            if (t.ticks <= 0) {
                // Stawiamy lód pod, na i nad pozycją głowy entity
                BlockPos head = t.headPos;
                BlockPos below = head.m_7495_();
                BlockPos above = head.m_7494_();
                if (!t.world.m_5776_()) {
                    t.world.m_46597_(below, Blocks.f_50126_.m_49966_());
                    t.world.m_46597_(head, Blocks.f_50126_.m_49966_());
                    t.world.m_46597_(above, Blocks.f_50126_.m_49966_());
                }
                it.remove();
            }
        }
        // Rozmrażanie AI
        Iterator<AITask> it2 = AI_TASKS.iterator();
        while (it2.hasNext()) {
            AITask t = it2.next();
            t.ticks--;
            if (t.ticks <= 0) {
                t.entity.m_21557_(false);
                it2.remove();
            }
        }
    }
}
