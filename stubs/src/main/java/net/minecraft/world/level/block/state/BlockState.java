// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block block) {
    public boolean m_60713_(Block other) { return block == other; }
    /**
     * Only Blocks.AIR counts as air here; Minecraft also counts cave air and void air.
     */
    public boolean m_60795_() { return block == Blocks.AIR; }
}
