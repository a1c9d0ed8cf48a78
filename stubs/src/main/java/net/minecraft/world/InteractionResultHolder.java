// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {
    /**
     * Ignores clientSide and keeps no result here. Minecraft's version picks success or consume.
     */
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return new InteractionResultHolder<>(object);
    }
}
