// Stand-in for Forge's FMLJavaModLoadingContext, with a loader that loads the @Mod class as Forge does.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext instance = new FMLJavaModLoadingContext();
    private final EventBus modBus = new EventBus();

    public static FMLJavaModLoadingContext get() { return instance; }
    public IEventBus getModEventBus() { return modBus; }

    public static void load(Class<?> modClass) throws Exception {
        EventBus modBus = instance.modBus;
        modClass.getConstructor().newInstance();
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""));
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        Minecraft client = Minecraft.m_91087_();
        // This stub posts one RegisterEvent for all registries, while Forge posts one for each
        // registry, with that registry's key.
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterKeyMappingsEvent(client.keyMappings));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(client.renderers));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        // Only the combat and building-blocks tabs get a contents event here, while Forge posts
        // one for every creative tab.
        for (ResourceLocation tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.BUILDING_BLOCKS)) {
            CreativeModeTabs.contents.put(tab, new ArrayList<>());
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, CreativeModeTabs.contents.get(tab)));
        }
    }
}
