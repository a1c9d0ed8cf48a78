// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public final Component label;
    public int x, y, width, height;
    public final OnPress onPress;

    private Button(Component label, OnPress onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component label, OnPress onPress) {
        return new Builder(new Button(label, onPress));
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {
        public Builder m_252987_(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        /**
         * A button without bounds stays 0 by 0 here. Minecraft's builder defaults to 150 by 20.
         */
        public Button m_253136_() { return button; }
    }
}
