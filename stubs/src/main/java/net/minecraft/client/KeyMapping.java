// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    public final int key;
    boolean down;
    int clicks;

    /**
     * The category is ignored here, whereas Minecraft's KeyMapping stores it.
     */
    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public boolean m_90857_() { return down; }
    public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }
}
