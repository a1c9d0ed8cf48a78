/*
 * Defines two client key mappings in one category, defaulting to R for the mode screen and C for
 * area freeze, and registers them on the mod bus so ClientEvents can read their press state.
 */
package com.rensabex.icescepter.client;

import com.rensabex.icescepter.BerloMod;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = BerloMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyBindingInit {
    public static final String CATEGORY = "key.categories.icescepter";

    /**
     * Created once at class load; ClientEvents reads these same instances every tick.
     */
    public static final KeyMapping OPEN_MODE_SCREEN = new KeyMapping(
            "key.icescepter.open_mode_screen",
            GLFW.GLFW_KEY_R, // domyślnie R
            CATEGORY
    );

    public static final KeyMapping USE_AREA_FREEZE = new KeyMapping(
            "key.icescepter.open_area_freeze",
            GLFW.GLFW_KEY_C, // domyślnie C
            CATEGORY
    );

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_MODE_SCREEN);
        event.register(USE_AREA_FREEZE);
    }
}
