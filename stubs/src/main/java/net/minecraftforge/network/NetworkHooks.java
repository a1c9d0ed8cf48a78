// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;

public class NetworkHooks {
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        EntityType<?> type = entity.type;
        int id = entity.id;
        double x = entity.x, y = entity.y, z = entity.z;
        Vec3 motion = entity.motion;
        return client -> {
            Entity copy = type.create(client.level());
            copy.id = id;
            copy.m_6034_(x, y, z);
            copy.motion = motion;
            client.level().m_7967_(copy);
        };
    }
}
