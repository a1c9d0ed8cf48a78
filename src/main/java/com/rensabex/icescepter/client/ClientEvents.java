/*
 * Handles the two scepter keys on the client: at the end of each client tick, with a level and
 * player present, a fresh press of the mode key opens SelectModeScreen and the area-freeze key
 * sends a UseAreaFreezePacket, both only while the player's m_21205_ stack is an IceScepterItem.
 * The key fields are filled during client setup and may be null until then.
 */
package com.rensabex.icescepter.client;

import com.rensabex.icescepter.BerloMod;
import com.rensabex.icescepter.client.gui.SelectModeScreen;
import com.rensabex.icescepter.item.IceScepterItem;
import com.rensabex.icescepter.network.pkt.UseAreaFreezePacket;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = BerloMod.MODID, value = Dist.CLIENT)
public class ClientEvents {
    public static KeyMapping OPEN_MODE_KEY;
    public static KeyMapping FREEZE_AREA_KEY;
    /**
     * Holds the key state from the previous tick so the screen opens once on the press edge, not
     * on every tick the key is held.
     */
    private static boolean lastOpenKeyDown = false;
    private static long lastFreezeUseTime = 0;

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        OPEN_MODE_KEY = KeyBindingInit.OPEN_MODE_SCREEN;
        FREEZE_AREA_KEY = KeyBindingInit.USE_AREA_FREEZE;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        LocalPlayer player = mc.f_91074_;

        boolean currentDown = OPEN_MODE_KEY != null && OPEN_MODE_KEY.m_90857_();
        // Opens only when f_91080_ is null and the key went from up to down since the last tick.
        if (mc.f_91080_ == null && currentDown && !lastOpenKeyDown) {
            if (player.m_21205_().m_41720_() instanceof IceScepterItem) {
                mc.m_91152_(new SelectModeScreen());
            }
        }
        lastOpenKeyDown = currentDown;

        // Obsługa klawisza C (area freeze) z cooldownem 20 sekund
        if (FREEZE_AREA_KEY != null && FREEZE_AREA_KEY.m_90859_()) {
            if (player.m_21205_().m_41720_() instanceof IceScepterItem) {
                long now = System.currentTimeMillis();
                // Cooldown uses client wall-clock milliseconds: a press 12,500 ms after the last
                // use leaves 7,500 ms, shown as 7 s since the division truncates. The timestamp
                // changes only on a send, so refused presses don't extend the wait.
                if (now - lastFreezeUseTime >= 20_000) {
                    lastFreezeUseTime = now;
                    BerloMod.CHANNEL.sendToServer(new UseAreaFreezePacket());
                } else {
                    long left = (20_000 - (now - lastFreezeUseTime)) / 1000;
                    player.m_5661_(Component.m_237113_("Area freeze will be available for  " + left + " s."), true);
                }
            }
        }
    }
}
