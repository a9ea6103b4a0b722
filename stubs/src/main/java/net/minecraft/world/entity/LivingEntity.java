// Stand-in for Minecraft's living entity: health, equipment, effects, damage with the totem check, and fall flying.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.Util;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DeathProtection;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public final List<String> effects = new ArrayList<>();
	protected final RandomSource random = new RandomSource();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health = 20;
	private boolean dead;
	private boolean fallFlying;
	private int fallFlyTicks;

	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

	public float getHealth() { return health; }

	/**
	 * Not clamped here; Minecraft keeps health between 0 and the maximum health.
	 */
	public void setHealth(float health) { this.health = health; }

	public boolean isDeadOrDying() { return dead; }

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public boolean hurt(DamageSource source, float amount) {
		if (dead) return false;
		// The full amount comes off health with no armor, resistance or invulnerability time,
		// unlike Minecraft.
		health -= amount;
		if (health <= 0 && !checkTotemDeathProtection(source)) die(source);
		return true;
	}

	public void die(DamageSource source) { dead = true; }

	private boolean checkTotemDeathProtection(DamageSource source) {
		if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return false;
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = getItemInHand(hand);
			DeathProtection protection = stack.get(DataComponents.DEATH_PROTECTION);
			if (protection != null) {
				ItemStack used = stack.copy();
				stack.shrink(1);
				// Minecraft awards a server player the item-used stat and the totem trigger at
				// this point; nothing is awarded here.
				setHealth(1.0F);
				protection.applyEffects(used, this);
				level().broadcastEntityEvent(this, (byte) 35);
				return true;
			}
		}
		return false;
	}

	public boolean isFallFlying() { return fallFlying; }

	public boolean tryToStartFallFlying() {
		// Only the glider check is made; Minecraft also refuses on the ground, in liquid or under
		// levitation.
		fallFlying = canGlide();
		return fallFlying;
	}

	public boolean canGlide() {
		boolean canGlide = false;
		for (EquipmentSlot slot : EquipmentSlot.VALUES) canGlide |= canGlideUsing(getItemBySlot(slot), slot);
		return canGlide;
	}

	private static boolean canGlideUsing(ItemStack stack, EquipmentSlot slot) {
		return slot == EquipmentSlot.CHEST && stack.has(DataComponents.GLIDER) && !stack.nextDamageWillBreak();
	}

	@Override
	public void tick() {
		if (!fallFlying) {
			fallFlyTicks = 0;
			return;
		}
		updateFallFlying();
		fallFlyTicks++;
	}

	protected void updateFallFlying() {
		if (!canGlide()) {
			fallFlying = false;
			return;
		}
		int ticks = fallFlyTicks + 1;
		if (ticks % 10 == 0 && ticks / 10 % 2 == 0) {
			List<EquipmentSlot> slots = EquipmentSlot.VALUES.stream().filter(slot -> canGlideUsing(getItemBySlot(slot), slot)).toList();
			EquipmentSlot slot = Util.getRandom(slots, random);
			getItemBySlot(slot).hurtAndBreak(1, this, slot);
		}
	}
}
