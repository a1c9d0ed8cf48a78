/*
 * Mod-bus client setup: copies the two key mappings from KeyBindingInit into ClientEvents' static
 * fields and registers a ThrownItemRenderer for the freeze projectile entity type.
 */
package com.rensabex.icescepter.client;

import com.rensabex.icescepter.BerloMod;
import com.rensabex.icescepter.ModEntities;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = BerloMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEvents {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        ClientEvents.OPEN_MODE_KEY = KeyBindingInit.OPEN_MODE_SCREEN;
        ClientEvents.FREEZE_AREA_KEY = KeyBindingInit.USE_AREA_FREEZE;
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The factory builds one renderer from each context it is given; FREEZE_PROJECTILE must
        // already be registered by the time this event fires.
        event.registerEntityRenderer(ModEntities.FREEZE_PROJECTILE.get(), (EntityRendererProvider.Context ctx) -> new ThrownItemRenderer(ctx));
    }
}
