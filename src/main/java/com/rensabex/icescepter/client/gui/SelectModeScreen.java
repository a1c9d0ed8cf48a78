/*
 * A screen with two stacked buttons for choosing the scepter mode. Each button sends a
 * SetIceModePacket over BerloMod.CHANNEL, with 0 for "Ice Block" or 1 for "Freezing shoot", and
 * then calls m_7379_ on the screen.
 */
package com.rensabex.icescepter.client.gui;

import com.rensabex.icescepter.BerloMod;
import com.rensabex.icescepter.network.pkt.SetIceModePacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SelectModeScreen extends Screen {
    private static final ResourceLocation BG =
            new ResourceLocation(BerloMod.MODID, "textures/gui/mode_selector.png");

    public SelectModeScreen() {
        super(Component.m_237113_("Select ice mode"));
    }

    @Override
    protected void m_7856_() {
        // Both buttons are 200 wide and centered on w/2. The first starts at h/2-15 and the second
        // at h/2+10, so two 20-high buttons leave a 5-pixel gap; with h=240 they sit at y=105 and
        // y=130.
        int w = this.f_96543_, h = this.f_96544_;
        int buttonWidth = 200;

        this.m_142416_(Button.m_253074_(Component.m_237113_("Ice Block"), b -> {
                    // The numbers sent here must match the values IceScepterItem reads back from
                    // "ice_mode": 0 builds the block tower and 1 fires a FreezeProjectile.
                    BerloMod.CHANNEL.sendToServer(new SetIceModePacket(0));
                    this.m_7379_();
                }).m_252987_(w / 2 - buttonWidth / 2, h / 2 - 15, buttonWidth, 20)
                .m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Freezing shoot"), b -> {
                    BerloMod.CHANNEL.sendToServer(new SetIceModePacket(1));
                    this.m_7379_();
                }).m_252987_(w / 2 - buttonWidth / 2, h / 2 + 10, buttonWidth, 20)
                .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(gui);
        super.m_88315_(gui, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() { return false; }
}
