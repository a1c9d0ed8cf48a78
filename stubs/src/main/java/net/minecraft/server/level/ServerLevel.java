// Stand-in for Minecraft's ServerLevel: its tick, and the entities it shows the client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
    /**
     * Drops the particles here. Minecraft's version sends them to nearby players.
     */
    public void m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}

    @Override
    public void m_7967_(Entity entity) {
        super.m_7967_(entity);
        Packet<ClientGamePacketListener> spawn = entity.m_5654_();
        // The client copy is made at once here. Minecraft sends spawns through entity tracking.
        if (spawn != null) spawn.handle(Minecraft.m_91087_());
    }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        super.tick();
        // the client drops the copies of entities that left
        Minecraft.m_91087_().f_91073_.entities.removeIf(copy -> copy.type != null && entities.stream().noneMatch(e -> e.id == copy.id));
        gameTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
