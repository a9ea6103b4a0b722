/*
 * Checks the gameplay effects of the custom slots: the torch key moving torches into the held
 * stack, the slot totem saving the player from death, gliding on the slot's elytra, and the bow
 * drawing from the arrow slot. pressTorchKey ticks the client and then the integrated server, so
 * both sides have acted on the key press before the player is returned. FATAL is a generic damage
 * source with no tags, and IntegrationsTest also uses it to kill players.
 */
package com.privatro;

import static com.privatro.InventoryTest.inventory;
import static org.junit.jupiter.api.Assertions.*;

import com.privatro.inventory.PrivaTroInventory;

import java.util.List;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Jobs 7-10: the torch key, the spare totem, gliding on the slot's elytra, the quiver. */
class SurvivalTest {
	static final DamageSource FATAL = new DamageSource("generic", Set.of());

	/** Puts the stacks in the torch slot and the held slot of the server player, presses the key and runs a tick of each side. */
	static ServerPlayer pressTorchKey(ItemStack inSlot, ItemStack held) {
		Minecraft minecraft = Main.start();
		// The stacks go to the integrated server's first player, whose state the assertions read
		// after both ticks.
		ServerPlayer player = minecraft.getSingleplayerServer().players.get(0);
		inventory(player).setItem(PrivaTroInventory.TORCH_SLOT, inSlot);
		player.getInventory().setItem(player.getInventory().getSelectedSlot(), held);
		KeyMapping.click(GLFW.GLFW_KEY_COMMA);
		minecraft.tick();
		minecraft.getSingleplayerServer().tickServer();
		return player;
	}

	@Test
	void torchKeyFillsTheHeldStack() {
		ServerPlayer player = pressTorchKey(new ItemStack(Items.TORCH, 40), new ItemStack(Items.TORCH, 50));
		assertEquals(64, player.getInventory().getSelectedItem().getCount());
		// 50 held + 40 in the slot: 14 torches fill the held stack to 64, which leaves 40 - 14 =
		// 26 in the slot.
		assertEquals(26, inventory(player).getItem(PrivaTroInventory.TORCH_SLOT).getCount());
	}

	@Test
	void torchKeyRefusals() {
		// The refused cases are holding a bow, a held stack already at 64, and an empty slot with
		// an empty hand. In each case both stacks stay as they were.
		ItemStack[][] cases = {{new ItemStack(Items.TORCH, 40), new ItemStack(Items.BOW)},
				{new ItemStack(Items.TORCH, 40), new ItemStack(Items.TORCH, 64)}, {ItemStack.EMPTY, ItemStack.EMPTY}};
		for (ItemStack[] stacks : cases) {
			ServerPlayer player = pressTorchKey(stacks[0], stacks[1]);
			assertEquals(stacks[0].getCount(), inventory(player).getItem(PrivaTroInventory.TORCH_SLOT).getCount());
			assertEquals(stacks[1].getCount(), player.getInventory().getSelectedItem().getCount());
			assertTrue(ItemStack.isSameItem(stacks[1], player.getInventory().getSelectedItem()));
		}
	}

	@Test
	void slotTotemSavesFromAFatalHit() {
		ServerPlayer player = InventoryTest.newPlayer();
		inventory(player).setItem(PrivaTroInventory.TOTEM_SLOT, new ItemStack(Items.TOTEM_OF_UNDYING));
		player.hurt(FATAL, 100);
		assertFalse(player.isDeadOrDying());
		// The 100-point hit is fatal, yet the slot totem leaves the player alive at 1 health and
		// is used up.
		assertEquals(1, player.getHealth());
		assertTrue(inventory(player).getItem(PrivaTroInventory.TOTEM_SLOT).isEmpty());
		assertEquals(List.of((byte) 35), player.level().entityEvents);
		// The slot totem raises one entity event and awards the same use stat and used_totem
		// trigger as a held totem.
		assertEquals(List.of("minecraft.used:minecraft:totem_of_undying", "used_totem:minecraft:totem_of_undying"), player.awarded);
	}

	@Test
	void slotTotemIsLeftWhenHeldOrBypassed() {
		Player holding = new LocalPlayer(new ClientLevel());
		inventory(holding).setItem(PrivaTroInventory.TOTEM_SLOT, new ItemStack(Items.TOTEM_OF_UNDYING));
		holding.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.TOTEM_OF_UNDYING));
		holding.hurt(FATAL, 100);
		assertTrue(holding.getItemBySlot(EquipmentSlot.OFFHAND).isEmpty());
		// When a totem is held in the offhand, the offhand one is used and the slot totem is kept.
		assertFalse(inventory(holding).getItem(PrivaTroInventory.TOTEM_SLOT).isEmpty());

		Player bypassed = new LocalPlayer(new ClientLevel());
		inventory(bypassed).setItem(PrivaTroInventory.TOTEM_SLOT, new ItemStack(Items.TOTEM_OF_UNDYING));
		bypassed.hurt(new DamageSource("out_of_world", Set.of(DamageTypeTags.BYPASSES_INVULNERABILITY)), 100);
		assertTrue(bypassed.isDeadOrDying());
		// Damage tagged as bypassing invulnerability kills the player despite the slot totem, and
		// the totem is not consumed.
		assertFalse(inventory(bypassed).getItem(PrivaTroInventory.TOTEM_SLOT).isEmpty());
	}

	/** Glides 40 ticks with an elytra in the slot and the given stack worn on the chest; returns the slot's elytra. */
	static ItemStack glide(Player player, ItemStack chest) {
		ItemStack elytra = new ItemStack(Items.ELYTRA);
		inventory(player).setItem(PrivaTroInventory.ELYTRA_SLOT, elytra);
		player.setItemSlot(EquipmentSlot.CHEST, chest);
		// With a chestplate on the chest, gliding can start only through the slot's elytra.
		assertTrue(player.tryToStartFallFlying());
		for (int i = 0; i < 40; i++) player.tick();
		return elytra;
	}

	@Test
	void slotElytraGlidesAndWearsOnlyItself() {
		Player player = InventoryTest.newPlayer();
		ItemStack chestplate = new ItemStack(Items.DIAMOND_CHESTPLATE);
		ItemStack elytra = glide(player, chestplate);
		// 40 ticks cost the slot elytra 2 points, at one point per 20 ticks as a vanilla elytra
		// wears; the chestplate takes no damage.
		assertEquals(2, elytra.getDamageValue());
		assertEquals(0, chestplate.getDamageValue());

		elytra.setDamageValue(elytra.getMaxDamage() - 1);
		player.tick();
		assertFalse(player.isFallFlying());
		// At max damage - 1 the elytra is one point from breaking. On the next tick the glide
		// ends, and a new one cannot start.
		assertFalse(player.tryToStartFallFlying());
	}

	@Test
	void wornElytraKeepsVanillaHandling() {
		ItemStack wornElytra = new ItemStack(Items.ELYTRA);
		assertEquals(0, glide(InventoryTest.newPlayer(), wornElytra).getDamageValue());
		// With an elytra worn on the chest, vanilla handling wears that one, and the slot's elytra
		// takes no damage.
		assertEquals(2, wornElytra.getDamageValue());
	}

	@Test
	void bowShootsFromTheArrowSlotFirst() {
		Player player = InventoryTest.newPlayer();
		ItemStack bow = new ItemStack(Items.BOW);
		player.getInventory().setItem(5, new ItemStack(Items.ARROW, 10));
		inventory(player).setItem(PrivaTroInventory.ARROW_SLOT, new ItemStack(Items.SPECTRAL_ARROW, 3));
		assertTrue(((BowItem) Items.BOW).releaseUsing(bow, player.level(), player, 0));
		// The spectral arrows in the arrow slot are shot first: the slot drops from 3 to 2, and
		// the 10 plain arrows in inventory slot 5 stay untouched.
		assertEquals(2, inventory(player).getItem(PrivaTroInventory.ARROW_SLOT).getCount());
		assertEquals(10, player.getInventory().getItem(5).getCount());

		inventory(player).setItem(PrivaTroInventory.ARROW_SLOT, ItemStack.EMPTY);
		assertTrue(((BowItem) Items.BOW).releaseUsing(bow, player.level(), player, 0));
		// Once the slot is emptied, the bow falls back to the inventory's arrows, 10 down to 9.
		assertEquals(9, player.getInventory().getItem(5).getCount());
	}
}
