package example;

import com.rensabex.icescepter.BerloMod;
import com.rensabex.icescepter.ModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

// Plays the game's part on the stand-in: loads the mod, starts a world and uses the Ice Scepter as a player would.
public class Example {
    public static final Minecraft mc = Minecraft.m_91087_();
    public static final Block STONE = new Block();

    static {
        try {
            FMLJavaModLoadingContext.load(BerloMod.class);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    // A stone floor at y 63 with a pond at x 4..6, z -3..-1; both players at (0.5, 64, 0.5), looking to +z, the scepter in hand
    public static void start() {
        mc.startWorld();
        for (int x = -15; x <= 15; x++) {
            for (int z = -15; z <= 15; z++) {
                boolean pond = x >= 4 && x <= 6 && z >= -3 && z <= -1;
                mc.server.m_46597_(new BlockPos(x, 63, z), (pond ? Blocks.f_49990_ : STONE).m_49966_());
            }
        }
        for (Player player : List.of(mc.serverPlayer, mc.f_91074_)) {
            player.m_6034_(0.5, 64, 0.5);
            player.hands[0] = new ItemStack(ModItems.ICE_SCEPTER.get());
        }
    }

    public static Mob mob(double x, double z) {
        Mob mob = new Mob(null, mc.server);
        mob.m_6034_(x, 64, z);
        mc.server.m_7967_(mob);
        return mob;
    }

    public static void ticks(int count) {
        for (int i = 0; i < count; i++) mc.tick();
    }

    // Down for a tick, then up for a tick
    public static void press(int key) {
        mc.key(key, true);
        mc.tick();
        mc.key(key, false);
        mc.tick();
    }

    public static int count(Block block, int fromY, int toY) {
        int count = 0;
        for (int x = -15; x <= 15; x++) {
            for (int y = fromY; y <= toY; y++) {
                for (int z = -15; z <= 15; z++) {
                    if (mc.server.m_8055_(new BlockPos(x, y, z)).m_60713_(block)) count++;
                }
            }
        }
        return count;
    }

    public static String lastMessage(Player player) {
        return player.messages.get(player.messages.size() - 1).text;
    }

    public static void main(String[] args) {
        start();
        ServerPlayer player = mc.serverPlayer;
        Mob near = mob(0.5, 6.5), far = mob(3.5, 8.5);

        MutableComponent name = (MutableComponent) player.m_21205_().m_41720_().m_7626_(player.m_21205_());
        System.out.println("1. The scepter's name: " + name.text + ", styled " + name.style);

        player.yaw = 90;
        player.pitch = 45;
        player.use(InteractionHand.MAIN_HAND);
        System.out.println("2. A use looking down at the floor: " + count(Blocks.f_50126_, 64, 70) + " ice blocks stand, "
                + mc.server.sounds.get(0).event().location() + " played");

        press(GLFW.GLFW_KEY_R);
        Button shoot = mc.f_91080_.buttons.stream().filter(b -> b.label.text.equals("Freezing shoot")).findFirst().orElseThrow();
        mc.f_91080_.click(shoot.x + 1, shoot.y + 1);
        System.out.println("3. R, then a click on Freezing shoot: " + lastMessage(player));

        ticks(40);
        player.yaw = 0;
        player.pitch = 0;
        player.use(InteractionHand.MAIN_HAND);
        int ticks = 0;
        while (!near.effects.containsKey(MobEffects.f_19597_) && ticks < 20) {
            mc.tick();
            ticks++;
        }
        System.out.println("4. A use looking at a mob: the shot hit after " + ticks + " ticks, slowness "
                + near.effects.get(MobEffects.f_19597_).amplifier() + " for " + near.effects.get(MobEffects.f_19597_).duration() + " ticks");

        player.m_6034_(5.5, 64, -1.5);
        mc.tick();
        System.out.println("5. A walk onto the pond: " + count(Blocks.f_50449_, 63, 63) + " blocks of frosted ice under the player");

        player.m_6034_(0.5, 64, 0.5);
        press(GLFW.GLFW_KEY_C);
        System.out.println("6. C: " + lastMessage(player) + " " + count(Blocks.f_50126_, 63, 63) + " floor blocks are ice, mobs without AI: "
                + near.noAi + ", " + far.noAi);
        press(GLFW.GLFW_KEY_C);
        System.out.println("   C again at once: " + lastMessage(mc.f_91074_));

        ticks(10);
        System.out.println("7. 10 ticks on, ice at the mobs' eyes: " + mc.server.m_8055_(near.m_20183_().m_7494_()).m_60713_(Blocks.f_50126_)
                + ", " + mc.server.m_8055_(far.m_20183_().m_7494_()).m_60713_(Blocks.f_50126_));
        ticks(50);
        System.out.println("   60 ticks on, mobs without AI: " + near.noAi + ", " + far.noAi);
    }
}
