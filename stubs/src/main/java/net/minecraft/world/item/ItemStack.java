// Stand-in for Minecraft's item stack: an item, a count, its damage and components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

	private final Item item;
	private int count;
	private int damage;
	private final Map<DataComponentType<?>, Object> components;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
		this.components = new HashMap<>(item.components);
	}

	public boolean isEmpty() { return item == Items.AIR || count <= 0; }

	public Item getItem() { return isEmpty() ? Items.AIR : item; }

	public boolean is(Item item) { return getItem() == item; }

	public int getCount() { return isEmpty() ? 0 : count; }

	public void setCount(int count) { this.count = count; }

	public void grow(int amount) { count += amount; }

	public void shrink(int amount) { count -= amount; }

	public int getMaxStackSize() { return getItem().maxStackSize; }

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack part = copy();
		part.setCount(taken);
		shrink(taken);
		return part;
	}

	public ItemStack copy() {
		if (isEmpty()) return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.components.putAll(components);
		return copy;
	}

	public boolean has(DataComponentType<?> type) { return !isEmpty() && components.containsKey(type); }

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) { return isEmpty() ? null : (T) components.get(type); }

	public int getDamageValue() { return damage; }

	/**
	 * Neither the stored nor the returned damage is clamped here; Minecraft keeps it between 0 and
	 * the maximum damage.
	 */
	public void setDamageValue(int damage) { this.damage = damage; }

	public int getMaxDamage() { return getItem().maxDamage; }

	public boolean nextDamageWillBreak() { return getMaxDamage() > 0 && damage >= getMaxDamage() - 1; }

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (getMaxDamage() <= 0) return;
		// Adds the full amount with no Unbreaking roll or creative exemption, unlike Minecraft.
		damage += amount;
		if (damage >= getMaxDamage()) shrink(1);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return isSameItem(a, b) && a.damage == b.damage && a.components.equals(b.components);
	}

	@Override
	public String toString() { return getCount() + " " + getItem(); }
}
