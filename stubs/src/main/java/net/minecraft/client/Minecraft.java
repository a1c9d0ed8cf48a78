// Stand-in for Minecraft's Minecraft: the client, its integrated server and their world.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft implements ClientGamePacketListener {
    private static final Minecraft instance = new Minecraft();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
    public Level f_91073_;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public ServerLevel server;
    public ServerPlayer serverPlayer;

    public static Minecraft m_91087_() { return instance; }
    public Level level() { return f_91073_; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        // The size is fixed at 427 by 240 here. Minecraft uses the window's scaled size.
        if (screen != null) screen.init(427, 240);
    }

    public void startWorld() {
        server = new ServerLevel();
        f_91073_ = new Level(true);
        serverPlayer = new ServerPlayer(server);
        f_91074_ = new LocalPlayer(f_91073_);
        server.entities.add(serverPlayer);
        f_91073_.entities.add(f_91074_);
        f_91080_ = null;
    }

    public void key(int code, boolean down) {
        for (KeyMapping mapping : keyMappings) {
            if (mapping.key != code) continue;
            if (down) mapping.clicks++;
            mapping.down = down;
        }
    }

    public void tick() {
        // Server and client tick in one call here. In Minecraft, the integrated server ticks on
        // its own thread.
        server.tick();
        f_91073_.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
