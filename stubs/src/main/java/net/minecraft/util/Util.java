// Stand-in for Minecraft's utilities: a random pick from a list.
package net.minecraft.util;

import java.util.List;

public class Util {
	public static <T> T getRandom(List<T> list, RandomSource random) { return list.get(random.nextInt(list.size())); }
}
