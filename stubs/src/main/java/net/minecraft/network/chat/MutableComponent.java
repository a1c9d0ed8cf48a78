// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent extends Component {
    public ChatFormatting style;

    MutableComponent(String text) { super(text); }

    /**
     * Keeps only the last formatting given. Minecraft merges each one into the style.
     */
    public MutableComponent m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }
}
