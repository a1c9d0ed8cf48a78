/*
 * Mod entry point: the constructor attaches the item, entity and sound deferred registers to the
 * mod event bus and subscribes two listeners, one that registers the network packets during common
 * setup and one that adds the ice scepter to a creative tab. CHANNEL is the shared channel that
 * client code sends packets through.
 */
package com.rensabex.icescepter;

import com.rensabex.icescepter.network.pkt.SetIceModePacket;
import com.rensabex.icescepter.network.pkt.UseAreaFreezePacket;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod(BerloMod.MODID)
public class BerloMod {
    public static final String MODID = "berlo";

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server both accept only the exact string "1", so a side reporting any other
     * PROTOCOL_VERSION is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public BerloMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.REGISTER.register(bus);
        ModEntities.REGISTER.register(bus);
        ModSounds.SOUNDS.register(bus);
        bus.addListener(this::commonSetup);
        bus.addListener(this::onBuildContentsCreativeTab);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        registerMessage(SetIceModePacket.class, SetIceModePacket::encode, SetIceModePacket::decode, SetIceModePacket::handle);
        registerMessage(UseAreaFreezePacket.class, UseAreaFreezePacket::encode, UseAreaFreezePacket::decode, UseAreaFreezePacket::handle);
    }

    /**
     * Message ids come from this counter in call order, so both sides must register the same
     * packets in the same order to agree: SetIceModePacket gets 0 and UseAreaFreezePacket gets 1.
     */
    private static int packetId = 0;
    private static <MSG> void registerMessage(Class<MSG> messageType,
                                              BiConsumer<MSG, FriendlyByteBuf> encoder,
                                              Function<FriendlyByteBuf, MSG> decoder,
                                              BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
        // Restricting the direction to PLAY_TO_SERVER means these packets are only accepted when
        // sent from client to server.
        CHANNEL.registerMessage(packetId++, messageType, encoder, decoder, consumer,
                Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    // Dodaj przedmiot do zakładki kreatywnej
    private void onBuildContentsCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Adds the scepter only when the tab being built is f_256797_; every other tab is left
        // unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246326_(ModItems.ICE_SCEPTER.get());
        }
    }
}
