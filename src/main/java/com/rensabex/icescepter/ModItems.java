/*
 * Declares the deferred registration of the ice scepter item, an IceScepterItem built with
 * properties passed through m_41487_(1); BerloMod attaches the register to the mod bus.
 */
package com.rensabex.icescepter;

import com.rensabex.icescepter.item.IceScepterItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> REGISTER = DeferredRegister.create(ForgeRegistries.ITEMS, BerloMod.MODID);
    public static final RegistryObject<Item> ICE_SCEPTER = REGISTER.register("ice_scepter",
            () -> new IceScepterItem(new Item.Properties().m_41487_(1))
    );
}
