// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int f_96543_, f_96544_;
    public final List<Button> buttons = new ArrayList<>();

    protected Screen(Component title) {}
    protected void m_7856_() {}

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {}
    public void m_280273_(GuiGraphics gui) {}
    public boolean m_7043_() { return true; }

    protected Button m_142416_(Button button) {
        buttons.add(button);
        return button;
    }

    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }

    public void click(double mouseX, double mouseY) {
        for (Button b : buttons) {
            // Presses every button under the point here. Minecraft stops at the first child that
            // takes the click.
            if (mouseX >= b.x && mouseX < b.x + b.width && mouseY >= b.y && mouseY < b.y + b.height) b.onPress.onPress(b);
        }
    }
}
