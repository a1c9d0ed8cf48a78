// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Bare markers here. Minecraft's are registered particle types.
     */
    public static final ParticleOptions f_123754_ = new ParticleOptions() {};
    public static final ParticleOptions f_123796_ = new ParticleOptions() {};
}
