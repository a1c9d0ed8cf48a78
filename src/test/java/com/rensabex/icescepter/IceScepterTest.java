/*
 * JUnit tests that drive the Ice Scepter mod through the helpers in Example. Each test gets a
 * fresh flat world, uses items with use(), presses keys with press or mc.key, clicks screen
 * buttons with click, and sends packets straight through BerloMod.CHANNEL. The mod is registered
 * once, when Example loads. Registries, key mappings and the channel therefore carry over between
 * tests, while levels, players, cooldowns and the saved mode are replaced. Each test then reads
 * the outcome from blocks, recorded sounds, entity lists, effects, AI flags and chat messages. The
 * timing checks count ticks exactly, so adding a tick anywhere in a test shifts the numbers
 * expected after it.
 */
package com.rensabex.icescepter;

import static example.Example.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.util.List;
import java.util.Set;

import com.rensabex.icescepter.client.ClientEvents;
import com.rensabex.icescepter.client.gui.SelectModeScreen;
import com.rensabex.icescepter.entity.FreezeProjectile;
import com.rensabex.icescepter.item.IceScepterItem;
import com.rensabex.icescepter.network.pkt.SetIceModePacket;
import com.rensabex.icescepter.network.pkt.UseAreaFreezePacket;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IceScepterTest {
    /**
     * Slowness for 60 ticks at amplifier 255, which both the shot and the area freeze are expected
     * to give. As a record, it compares by value.
     */
    static final MobEffectInstance FROZEN = new MobEffectInstance(MobEffects.f_19597_, 60, 255);
    ServerPlayer player;

    @BeforeEach
    void startWorld() {
        start();
        player = mc.serverPlayer;
    }

    /**
     * Takes Object so it can be compared against STONE or any Blocks field. It checks identity,
     * not equality.
     */
    static boolean is(int x, int y, int z, Object block) {
        return mc.server.m_8055_(new BlockPos(x, y, z)).block() == block;
    }

    static void click(String label) {
        Button button = mc.f_91080_.buttons.stream().filter(b -> b.label.text.equals(label)).findFirst().orElseThrow();
        // Buttons are expected to be 200 wide and centred: (427 - 200) / 2 = 113 on the 427-wide
        // screen.
        assertArrayEquals(new int[] {113, 200}, new int[] {button.x, button.width});
        // 100 px in is the button's middle. 10 px down lands inside only if the button is taller
        // than 10.
        mc.f_91080_.click(button.x + 100, button.y + 10);
    }

    @Test
    void loadingRegistersWhatTheModDeclares() {
        assertInstanceOf(IceScepterItem.class, ForgeRegistries.ITEMS.get(new ResourceLocation("berlo", "ice_scepter")));
        var type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation("berlo", "freeze_projectile"));
        assertInstanceOf(FreezeProjectile.class, type.create(null));
        assertInstanceOf(ThrownItemRenderer.class, mc.renderers.get(type).create(null));
        // Sorted so that the result does not depend on registry order.
        assertEquals("[berlo:area_freeze, berlo:ice_build, berlo:ice_shot]", ForgeRegistries.SOUND_EVENTS.keySet().stream().map(Object::toString).sorted().toList().toString());
        assertEquals("berlo:main", BerloMod.CHANNEL.name.toString());
        assertEquals(Set.of(SetIceModePacket.class, UseAreaFreezePacket.class), BerloMod.CHANNEL.messages.keySet());
        KeyMapping r = ClientEvents.OPEN_MODE_KEY, c = ClientEvents.FREEZE_AREA_KEY;
        assertEquals(List.of(r, c), mc.keyMappings);
        assertEquals("key.icescepter.open_mode_screen " + GLFW_KEY_R + " key.icescepter.open_area_freeze " + GLFW_KEY_C, r.name + " " + r.key + " " + c.name + " " + c.key);
        assertEquals(List.of(ModItems.ICE_SCEPTER.get()), CreativeModeTabs.contents.get(CreativeModeTabs.f_256797_));
        assertEquals(List.of(), CreativeModeTabs.contents.get(CreativeModeTabs.BUILDING_BLOCKS));
    }

    @Test
    void nameIsAqua() {
        MutableComponent name = (MutableComponent) ModItems.ICE_SCEPTER.get().m_7626_(player.m_21205_());
        assertEquals("item.berlo.ice_scepter " + ChatFormatting.AQUA, name.text + " " + name.style);
    }

    @Test
    void blockModeBuildsOnTheBlockLookedAtThenWaitsForTheCooldown() {
        // Looking straight up, with only air above the floor, nothing is built, no sound plays and
        // no cooldown starts.
        player.pitch = -90;
        player.use(MAIN_HAND);
        assertEquals(List.of(), mc.server.sounds);
        assertFalse(player.m_36335_().isOnCooldown(ModItems.ICE_SCEPTER.get()));

        // Looking straight down at the floor block (0, 63, 0): 38 ice blocks appear, and the sound
        // plays at (0, 64, 0), the position above that block.
        player.pitch = 90;
        player.use(MAIN_HAND);
        assertEquals(38, mc.server.count(Blocks.f_50126_));
        assertEquals(List.of(new Level.Sound(ModSounds.ICE_BUILD.get(), new BlockPos(0, 64, 0))), mc.server.sounds);
        // The cooldown lasts 40 ticks. After 39 ticks, Player.use still skips the item. After the
        // 40th, a second build plays a second sound.
        ticks(39);
        player.use(MAIN_HAND);
        assertEquals(1, mc.server.sounds.size());
        mc.tick();
        player.use(MAIN_HAND);
        assertEquals(2, mc.server.sounds.size());
    }

    @Test
    void shotFliesStraightAndSlowsTheFirstLivingEntityItMeets() {
        // Mode 1 in persistent data is the shot. The mode test shows that 0 is block mode.
        player.getPersistentData().m_128405_("ice_mode", 1);
        Mob mob = mob(0.5, 10.5);
        player.use(MAIN_HAND);
        // The server holds the player, the mob and the shot. The client holds its own player and
        // the copy made from the shot's spawn packet.
        FreezeProjectile shot = (FreezeProjectile) mc.server.entities.get(2), copy = (FreezeProjectile) mc.f_91073_.entities.get(1);
        assertEquals(List.of(new Level.Sound(ModSounds.ICE_SHOT.get(), player.m_20183_())), mc.server.sounds);
        assertTrue(player.m_36335_().isOnCooldown(ModItems.ICE_SCEPTER.get()));
        mc.tick();
        // After one tick, the shot has moved 5 along z, from 0.5 to 5.5, with no vertical speed.
        // Its y of 65.52 is 0.1 below the 65.62 eye. The client copy moves with it.
        assertArrayEquals(new double[] {0.5, 65.52, 5.5, 5.5, 0}, new double[] {shot.x, shot.y, shot.z, copy.z, shot.motion.f_82480_}, 1e-6);
        mc.tick();
        // The second tick reaches the mob at z 10.5. The shot is then removed from the server, and
        // its client copy goes with it.
        assertEquals(FROZEN, mob.effects.get(MobEffects.f_19597_));
        assertEquals(List.of(player, mob), mc.server.entities);
        assertEquals(List.of(mc.f_91074_), mc.f_91073_.entities);
    }

    @Test
    void shotMeetingABlockIsRemovedAndTheBlockStays() {
        player.getPersistentData().m_128405_("ice_mode", 1);
        // (0, 65, 3) lies in the shot's path, three blocks ahead at the shot's height of 65.52.
        mc.server.m_46597_(new BlockPos(0, 65, 3), STONE.m_49966_());
        player.use(MAIN_HAND);
        mc.tick();
        assertEquals(List.of(player), mc.server.entities);
        assertTrue(is(0, 65, 3, STONE));
    }

    @Test
    void frostWalkFreezesOpenWaterUnderAPlayerHoldingTheScepter() {
        // Stone on top of (4, 63, -3) covers one pond cell.
        mc.server.m_46597_(new BlockPos(4, 64, -3), STONE.m_49966_());
        ItemStack scepter = player.hands[0];
        player.hands[0] = new ItemStack(null);
        player.m_6034_(5.5, 64, -1.5);
        // With the scepter in neither hand, nothing freezes.
        mc.tick();
        assertEquals(0, mc.server.count(Blocks.f_50449_));
        player.hands[1] = scepter;
        mc.tick();
        // The scepter also works from the off hand. 8 of the 9 pond cells turn to frosted ice, and
        // the covered cell stays Blocks.f_49990_.
        assertEquals(8, mc.server.count(Blocks.f_50449_));
        assertTrue(is(4, 63, -3, Blocks.f_49990_));
    }

    @Test
    void rOpensTheModeScreenWhoseButtonsSetTheModeOnTheServer() {
        ItemStack scepter = mc.f_91074_.hands[0];
        mc.f_91074_.hands[0] = new ItemStack(null);
        // The client player holds nothing, so R opens no screen.
        press(GLFW_KEY_R);
        assertNull(mc.f_91080_);
        mc.f_91074_.hands[0] = scepter;
        // R is held down. The screen opens on the first tick. After the screen is closed, two more
        // held ticks do not reopen it, so only a new press counts.
        mc.key(GLFW_KEY_R, true);
        mc.tick();
        assertInstanceOf(SelectModeScreen.class, mc.f_91080_);
        mc.f_91080_.m_7379_();
        ticks(2);
        assertNull(mc.f_91080_);
        mc.key(GLFW_KEY_R, false);
        mc.tick();

        press(GLFW_KEY_R);
        // Choosing a mode closes the screen and sends the server player a confirmation. use then
        // fires a shot, which is entity 1 because no mob was spawned.
        click("Freezing shoot");
        assertNull(mc.f_91080_);
        assertEquals("Ice Mode: [Next]", lastMessage(player));
        player.use(MAIN_HAND);
        assertInstanceOf(FreezeProjectile.class, mc.server.entities.get(1));
        press(GLFW_KEY_R);
        click("Ice Block");
        assertEquals("Ice Mode: Block", lastMessage(player));
        // Ice Block sets the saved mode back to 0.
        assertEquals(0, player.getPersistentData().m_128451_("ice_mode"));
    }

    @Test
    void cFreezesTheAreaOnceIn20SecondsAndSchedulesIceAndThaw() {
        // inside is 9 blocks ahead of the player. outside is about 11.3 away on the diagonal.
        Mob inside = mob(0.5, 9.5), outside = mob(8.5, 8.5);
        // Stone below the floor at y 62 and at the top at y 319 shows how far down and up the
        // freeze reaches.
        mc.server.m_46597_(new BlockPos(3, 62, 3), STONE.m_49966_());
        mc.server.m_46597_(new BlockPos(3, 319, 3), STONE.m_49966_());
        ItemStack scepter = player.hands[0];
        player.hands[0] = new ItemStack(null);
        // With an empty main hand, the server ignores the packet, so no sound plays.
        BerloMod.CHANNEL.sendToServer(new UseAreaFreezePacket());
        assertTrue(mc.server.sounds.isEmpty());
        player.hands[0] = scepter;
        press(GLFW_KEY_C);
        assertEquals("Area Freeze !", lastMessage(player));
        assertEquals(ModSounds.AREA_FREEZE.get(), mc.server.sounds.get(0).event());
        // (10, 63, 0) turns to ice while the diagonal (8, 63, 8) does not, so the area is not a
        // square. Stone at y 319 freezes, while stone at y 62 under the floor does not.
        assertTrue(is(10, 63, 0, Blocks.f_50126_) && is(3, 319, 3, Blocks.f_50126_) && is(3, 62, 3, STONE) && is(8, 63, 8, STONE));
        assertEquals(FROZEN, inside.effects.get(MobEffects.f_19597_));
        // inside loses its AI and is slowed. outside and the player are untouched.
        assertTrue(inside.noAi && !outside.noAi && outside.effects.isEmpty() && player.effects.isEmpty());

        press(GLFW_KEY_C);
        // The client refuses while the cooldown runs. Either 18 or 19 seconds is accepted.
        assertTrue(lastMessage(mc.f_91074_).matches("Area freeze will be available for  1[89] s\\."));
        // Bypassing the client check, the server refuses too and plays no second sound.
        BerloMod.CHANNEL.sendToServer(new UseAreaFreezePacket());
        assertEquals("Area Freeze Available for 19 s.", lastMessage(player));
        assertEquals(1, mc.server.sounds.size());

        // Counting the tick of the first C as 0, ticks 1 to 9 have passed here with no ice yet.
        // Tick 10 builds it.
        ticks(6);
        assertFalse(is(0, 66, 9, Blocks.f_50126_));
        mc.tick();
        // The ice forms a four-block column from y 64 to 67 over the inside mob's block (0, 64,
        // 9). None is built at the player's position.
        assertTrue(is(0, 64, 9, Blocks.f_50126_) && is(0, 67, 9, Blocks.f_50126_) && !is(0, 68, 9, Blocks.f_50126_) && !is(0, 66, 0, Blocks.f_50126_));
        // 49 more ticks reach tick 59, with AI still off. Tick 60 restores it, matching the
        // 60-tick slowness.
        ticks(49);
        assertTrue(inside.noAi);
        mc.tick();
        assertFalse(inside.noAi);
    }
}
