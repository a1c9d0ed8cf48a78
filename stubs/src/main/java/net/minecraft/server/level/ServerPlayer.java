// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * Only recorded here. Minecraft's version sends it to the client.
     */
    public void m_213846_(Component message) { messages.add(message); }
}
