// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

/**
 * A class holding raw text here. Minecraft's Component is an interface.
 */
public class Component {
    public final String text;

    Component(String text) { this.text = text; }
    public static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
}
