/*
 * Runs a scripted session against the mod and prints what each step produced, and also supplies
 * the world-building and input helpers that IceScepterTest imports statically. The mod is loaded
 * once, in the static initializer. After that, start() must run before the other helpers, because
 * it creates the levels and players that mob, ticks and press reach through the shared mc. main
 * goes through these steps in order: block building, choosing a mode on the R screen, a shot at a
 * mob, frost walking, area freeze on C, and then the ice and thaw that follow it.
 */
package example;

import static org.lwjgl.glfw.GLFW.*;

import com.rensabex.icescepter.BerloMod;
import com.rensabex.icescepter.ModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Plays the game's part on the stand-in: loads the mod, starts a world and uses the Ice Scepter as a player would.
public class Example {
    /**
     * The single instance shared by main and the tests. Its server, players and screen stay null
     * until start() runs.
     */
    public static final Minecraft mc = Minecraft.m_91087_();
    /**
     * A bare block used for the floor and for obstacles. The tests compare block identity against
     * this one object.
     */
    public static final Block STONE = new Block();

    static {
        // Registers the mod the first time Example is used, so every test that imports these
        // helpers sees the registrations. A failed load leaves the class unusable rather than
        // half-registered.
        try {
            FMLJavaModLoadingContext.load(BerloMod.class);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    // A stone floor at y 63 with a pond at x 4..6, z -3..-1; both players at (0.5, 64, 0.5), looking to +z, the scepter in hand
    public static void start() {
        // Replaces both levels and both players, so cooldowns and the saved mode from an earlier
        // world are gone.
        mc.startWorld();
        for (int x = -15; x <= 15; x++) {
            for (int z = -15; z <= 15; z++) {
                // 31 by 31 columns, from -15 to 15. The 3 by 3 pond gives 9 cells of
                // Blocks.f_49990_, and the rest are STONE.
                boolean pond = x >= 4 && x <= 6 && z >= -3 && z <= -1;
                mc.server.m_46597_(new BlockPos(x, 63, z), (pond ? Blocks.f_49990_ : STONE).m_49966_());
            }
        }
        // The server and client players are separate objects, so each needs its own position and
        // its own scepter. Slot 0 is the main hand.
        for (Player player : List.of(mc.serverPlayer, mc.f_91074_)) {
            player.m_6034_(0.5, 64, 0.5);
            player.hands[0] = new ItemStack(ModItems.ICE_SCEPTER.get());
        }
    }

    /**
     * Spawned through the server level with no entity type. Mob inherits an m_5654_ that gives no
     * packet, so no client copy appears.
     */
    public static Mob mob(double x, double z) {
        Mob mob = new Mob(null, mc.server);
        mob.m_6034_(x, 64, z);
        mc.server.m_7967_(mob);
        return mob;
    }

    public static void ticks(int count) {
        // Each tick runs the server level, then the client level, then the client tick events.
        for (int i = 0; i < count; i++) mc.tick();
    }

    // Down for a tick, then up for a tick
    public static void press(int key) {
        // key counts a click, which the mod can take during this first tick. Releasing in a second
        // tick leaves the key up before the next press. Each press therefore costs two ticks of
        // game time.
        mc.key(key, true);
        mc.tick();
        mc.key(key, false);
        mc.tick();
    }

    public static String lastMessage(Player player) {
        // Throws if the player has had no message yet, because the index would be -1.
        return player.messages.get(player.messages.size() - 1).text;
    }

    public static void main(String[] args) {
        start();
        Player player = mc.serverPlayer;
        // near stands 6 blocks straight ahead of the players along +z. far is off to the side at
        // (3.5, 8.5), about 8.5 blocks away.
        Mob near = mob(0.5, 6.5), far = mob(3.5, 8.5);
        MutableComponent name = (MutableComponent) ModItems.ICE_SCEPTER.get().m_7626_(player.m_21205_());
        System.out.println("1. Name: " + name.text + ", " + name.style);

        // Yaw 90 and pitch 45 give a look vector of about (-0.71, -0.71, 0), pointing down and
        // toward -x. The use therefore hits the floor rather than a mob.
        player.yaw = 90;
        player.pitch = 45;
        player.use(InteractionHand.MAIN_HAND);
        System.out.println("2. Use looking down at the floor: " + mc.server.count(Blocks.f_50126_) + " ice blocks, sound " + mc.server.sounds.get(0).event().location());

        press(GLFW_KEY_R);
        // Index 1 is the second button the screen added. A click 1 pixel inside its corner lands
        // within its bounds, which run from x to x + width and from y to y + height.
        Button shoot = mc.f_91080_.buttons.get(1);
        mc.f_91080_.click(shoot.x + 1, shoot.y + 1);
        System.out.println("3. R, click on " + shoot.label.text + ": " + lastMessage(player));

        // The build in step 2 started a 40-tick cooldown. With the two ticks of the R press, 42
        // ticks have passed before the shot, so the cooldown is over.
        ticks(40);
        player.yaw = 0;
        player.pitch = 0;
        // Facing straight along +z, the shot heads for near.
        player.use(InteractionHand.MAIN_HAND);
        ticks(2);
        MobEffectInstance slowness = near.effects.get(MobEffects.f_19597_);
        System.out.println("4. Use looking at a mob, 2 ticks: slowness " + slowness.amplifier() + " for " + slowness.duration() + " ticks");

        // (5.5, 64, -1.5) is above the middle of the pond. One tick lets the held scepter act on
        // it.
        player.m_6034_(5.5, 64, -1.5);
        mc.tick();
        System.out.println("5. Walk onto the pond: " + mc.server.count(Blocks.f_50449_) + " frosted ice");

        // Back at the centre of the freeze area. near is 6 blocks from it and far about 8.5.
        player.m_6034_(0.5, 64, 0.5);
        press(GLFW_KEY_C);
        System.out.println("6. C: " + lastMessage(player) + " " + mc.server.count(Blocks.f_50126_) + " ice blocks, mobs without AI: " + near.noAi + " " + far.noAi);
        // Still on cooldown, so the answer goes to the client player, mc.f_91074_, not to the
        // server player.
        press(GLFW_KEY_C);
        System.out.println("   C again: " + lastMessage(mc.f_91074_));

        // far.m_20183_() is (3, 64, 8), so this checks (3, 65, 8), one block above the block at
        // the mob's feet.
        ticks(10);
        System.out.println("7. 10 ticks: ice at the mobs' eyes: " + mc.server.m_8055_(far.m_20183_().m_7494_()).m_60713_(Blocks.f_50126_));
        // By now 63 ticks have passed since the freeze, three more than the 60 after which the
        // test sees AI come back.
        ticks(50);
        System.out.println("   60 ticks: mobs without AI: " + near.noAi + " " + far.noAi);
    }
}
