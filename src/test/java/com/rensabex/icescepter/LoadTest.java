package com.rensabex.icescepter;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.rensabex.icescepter.client.ClientEvents;
import com.rensabex.icescepter.entity.FreezeProjectile;
import com.rensabex.icescepter.item.IceScepterItem;
import com.rensabex.icescepter.network.pkt.SetIceModePacket;
import com.rensabex.icescepter.network.pkt.UseAreaFreezePacket;

import example.Example;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class LoadTest {
    static final Minecraft mc = Example.mc;

    static KeyMapping key(int code) {
        return mc.keyMappings.stream().filter(k -> k.key == code).findFirst().orElseThrow();
    }

    @Test
    void loadingRegistersEverythingTheModDeclares() {
        ResourceLocation scepter = new ResourceLocation("berlo", "ice_scepter");
        assertInstanceOf(IceScepterItem.class, ForgeRegistries.ITEMS.get(scepter));
        var type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("berlo", "freeze_projectile"));
        assertInstanceOf(FreezeProjectile.class, type.create(null));
        for (String sound : List.of("ice_build", "ice_shot", "area_freeze")) {
            assertNotNull(ForgeRegistries.SOUND_EVENTS.get(new ResourceLocation("berlo", sound)), sound);
        }
        assertEquals(new ResourceLocation("berlo", "main"), BerloMod.CHANNEL.name);
        assertTrue(BerloMod.CHANNEL.messages.keySet().containsAll(List.of(SetIceModePacket.class, UseAreaFreezePacket.class)));
        assertEquals("key.icescepter.open_mode_screen", key(GLFW.GLFW_KEY_R).name);
        assertEquals("key.icescepter.open_area_freeze", key(GLFW.GLFW_KEY_C).name);
        assertSame(key(GLFW.GLFW_KEY_R), ClientEvents.OPEN_MODE_KEY);
        assertSame(key(GLFW.GLFW_KEY_C), ClientEvents.FREEZE_AREA_KEY);
        assertInstanceOf(ThrownItemRenderer.class, mc.renderers.get(type).create(null));
        assertEquals(List.of(ModItems.ICE_SCEPTER.get()), CreativeModeTabs.contents.get(CreativeModeTabs.f_256797_));
        assertEquals(List.of(), CreativeModeTabs.contents.get(CreativeModeTabs.BUILDING_BLOCKS));
    }
}
