// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) { super(null, level); }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public void m_5661_(Component message, boolean overlay) { messages.add(message); }

    @Override
    public void m_8119_() {
        for (ItemStack stack : hands) {
            // Only the hands tick here. Minecraft ticks every inventory slot.
            if (stack.m_41720_() != null) stack.m_41720_().m_6883_(stack, level, this, 0, stack == hands[0]);
        }
        cooldowns.tick();
    }

    public void use(InteractionHand hand) {
        Item item = m_21120_(hand).m_41720_();
        if (!cooldowns.isOnCooldown(item)) item.m_7203_(level, this, hand);
    }
}
