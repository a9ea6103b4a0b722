// Stand-in for Fabric API's event: its registered listeners, in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class Event<T> {
	public final List<T> listeners = new ArrayList<>();

	public void register(T listener) { listeners.add(listener); }

	/**
	 * The phase is ignored here, while Fabric API orders listeners by phase.
	 */
	public void register(Identifier phase, T listener) { listeners.add(listener); }
}
