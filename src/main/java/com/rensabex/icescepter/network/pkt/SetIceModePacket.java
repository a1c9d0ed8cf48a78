/*
 * Carries one int mode from client to server. On the server's work queue, handle stores the mode
 * under "ice_mode" in the sender's persistent data, where IceScepterItem reads it, and sends the
 * player a confirmation message.
 */
package com.rensabex.icescepter.network.pkt;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SetIceModePacket {

    private final int mode;

    public SetIceModePacket(int mode) {
        this.mode = mode;
    }

    public static void encode(SetIceModePacket pkt, FriendlyByteBuf buf) {
        // Encode and decode must stay symmetric: one 4-byte int is the whole payload.
        buf.writeInt(pkt.mode);
    }

    public static SetIceModePacket decode(FriendlyByteBuf buf) {
        return new SetIceModePacket(buf.readInt());
    }

    public static void handle(SetIceModePacket pkt, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                player.getPersistentData().m_128405_("ice_mode", pkt.mode);

                player.m_213846_(
                        Component.m_237113_(pkt.mode == 0 ? "Ice Mode: Block" : "Ice Mode: [Next]")
                );
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
