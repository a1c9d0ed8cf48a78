// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public boolean noAi;

    public Mob(EntityType<?> type, Level level) { super(type, level); }
    /**
     * Only stores the flag here. In Minecraft, a mob without AI stops moving.
     */
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
}
