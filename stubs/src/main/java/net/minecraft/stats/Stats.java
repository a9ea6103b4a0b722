// Stand-in for Minecraft's stats: a stat is named by its type and value.
package net.minecraft.stats;

public class Stats {
	public static final StatType ITEM_USED = new StatType("minecraft.used");

	public record StatType(String name) {
		public String get(Object value) { return name + ":" + value; }
	}
}
