// Stand-in for Minecraft's skull block: its skull type.
package net.minecraft.world.level.block;

/**
 * The skull type is a plain string here, not Minecraft's skull type.
 */
public class AbstractSkullBlock extends Block {
	private final String type;

	public AbstractSkullBlock(String type) { this.type = type; }

	public String getType() { return type; }
}
