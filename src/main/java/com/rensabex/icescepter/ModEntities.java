/*
 * Declares the deferred registration of the freeze projectile entity type under the mod's id, with
 * a builder that creates FreezeProjectile instances in the MISC category; BerloMod's constructor
 * attaches this register to the mod bus.
 */
package com.rensabex.icescepter;

import com.rensabex.icescepter.entity.FreezeProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTER = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, BerloMod.MODID);
    public static final RegistryObject<EntityType<FreezeProjectile>> FREEZE_PROJECTILE = REGISTER.register("freeze_projectile",
            () -> EntityType.Builder.<FreezeProjectile>m_20704_(FreezeProjectile::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("freeze_projectile")
    );
}
