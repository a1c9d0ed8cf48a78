/*
 * Declares three sound events, ice_build, ice_shot and area_freeze, each created from a
 * ResourceLocation in the mod's namespace that matches its registry name.
 */
package com.rensabex.icescepter;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, BerloMod.MODID);
    public static final RegistryObject<SoundEvent> ICE_BUILD = SOUNDS.register("ice_build",
            () -> SoundEvent.m_262824_(new ResourceLocation(BerloMod.MODID, "ice_build")));
    public static final RegistryObject<SoundEvent> ICE_SHOT = SOUNDS.register("ice_shot",
            () -> SoundEvent.m_262824_(new ResourceLocation(BerloMod.MODID, "ice_shot")));
    public static final RegistryObject<SoundEvent> AREA_FREEZE = SOUNDS.register("area_freeze",
            () -> SoundEvent.m_262824_(new ResourceLocation(BerloMod.MODID, "area_freeze")));

    /**
     * Attaches SOUNDS to the given bus, the same step BerloMod's constructor performs directly on
     * SOUNDS.
     */
    public static void register(IEventBus bus) {
        SOUNDS.register(bus);
    }
}
