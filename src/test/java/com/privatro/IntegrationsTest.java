/*
 * Checks the LambDynamicLights and Universal Graves integrations against their test libraries.
 * dieWith fills the custom slots in index order, kills the player, checks that all six are emptied
 * and returns the newest grave, so each grave test reads the grave's entries in slot order. The
 * light test reads the player's level through the dynamic-lights entry point for each torch kind.
 */
package com.privatro;

import static com.privatro.InventoryTest.inventory;
import static org.junit.jupiter.api.Assertions.*;

import com.privatro.dynamiclights.TorchSlotLuminance;
import com.privatro.inventory.PrivaTroInventory;

import dev.lambdaurora.lambdynlights.LambDynLights;
import eu.pb4.graves.GravesApi;
import eu.pb4.graves.grave.Grave;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 12 and 13: LambDynamicLights and Universal Graves. */
class IntegrationsTest {
	@BeforeAll
	static void start() {
		Main.start();
	}

	static Grave dieWith(ItemStack... slots) {
		ServerPlayer player = InventoryTest.newPlayer();
		// Argument i goes into custom slot i, so passing fewer than six stacks leaves the
		// remaining slots empty.
		for (int i = 0; i < slots.length; i++) inventory(player).setItem(i, slots[i]);
		player.die(SurvivalTest.FATAL);
		// Death must empty all six custom slots, including those that were empty from the start.
		for (int i = 0; i < 6; i++) assertTrue(inventory(player).getItem(i).isEmpty());
		// The grave made by this death is taken to be the last one the API holds.
		return GravesApi.GRAVES.get(GravesApi.GRAVES.size() - 1);
	}

	@Test
	void graveKeepsEachItemInItsSlot() {
		Grave grave = dieWith(new ItemStack(Items.CLOCK), new ItemStack(Items.ARROW, 3), new ItemStack(Items.ELYTRA),
				new ItemStack(Items.TORCH, 5), new ItemStack(Items.TOTEM_OF_UNDYING), new ItemStack(Items.ZOMBIE_HEAD));
		// Each entry reads as slot, count and item id, and the slots are the custom indices 0 to
		// 5.
		List<String> saved = List.of("0 1 minecraft:clock", "1 3 minecraft:arrow", "2 1 minecraft:elytra", "3 5 minecraft:torch",
				"4 1 minecraft:totem_of_undying", "5 1 minecraft:zombie_head");
		assertEquals(saved, grave.entries.stream().map(entry -> entry.slot() + " " + entry.stack()).toList());
		ServerPlayer respawned = InventoryTest.newPlayer();
		grave.collect(respawned);
		for (int i = 0; i < 6; i++) assertEquals(saved.get(i), i + " " + inventory(respawned).getItem(i));
	}

	@Test
	void graveItemsFindAnotherPlaceWhenTheirSlotIsTaken() {
		Grave grave = dieWith(ItemStack.EMPTY, new ItemStack(Items.ARROW, 3), ItemStack.EMPTY, new ItemStack(Items.TORCH, 5));
		// An extra clock entry names slot 9, outside the six, and reuses the first entry's mask.
		// The check on the clock slot below shows that it still lands in the custom clock slot.
		grave.entries.add(new Grave.Entry(grave.entries.get(0).mask(), new ItemStack(Items.CLOCK), 9));
		ServerPlayer respawned = InventoryTest.newPlayer();
		inventory(respawned).setItem(PrivaTroInventory.ARROW_SLOT, new ItemStack(Items.ARROW, 62));
		inventory(respawned).setItem(PrivaTroInventory.TORCH_SLOT, new ItemStack(Items.SOUL_TORCH));
		grave.collect(respawned);
		// 62 arrows + 3 from the grave = 65. The slot fills to 64 and the 1 arrow left over goes
		// to main inventory slot 0.
		assertEquals("64 minecraft:arrow", inventory(respawned).getItem(PrivaTroInventory.ARROW_SLOT).toString());
		// The taken torch slot keeps its soul torch, so the 5 grave torches go to main inventory
		// slot 1.
		assertEquals("1 minecraft:soul_torch", inventory(respawned).getItem(PrivaTroInventory.TORCH_SLOT).toString());
		assertEquals("1 minecraft:clock", inventory(respawned).getItem(PrivaTroInventory.CLOCK_SLOT).toString());
		assertEquals("1 minecraft:arrow", respawned.getInventory().getItem(0).toString());
		assertEquals("5 minecraft:torch", respawned.getInventory().getItem(1).toString());
	}

	@Test
	void torchSlotLightsThePlayer() {
		ServerPlayer player = InventoryTest.newPlayer();
		Item[] torches = {Items.TORCH, Items.SOUL_TORCH, Items.REDSTONE_TORCH, Items.AIR};
		int[] levels = {14, 10, 7, 0};
		for (int i = 0; i < torches.length; i++) {
			// Items.AIR leaves the slot empty, and the expected level for it is 0.
			inventory(player).setItem(PrivaTroInventory.TORCH_SLOT, new ItemStack(torches[i]));
			assertEquals(levels[i], LambDynLights.getLightLevel(player));
		}
		// A plain item entity has no custom slots, and the torch-slot luminance answers 0 for it.
		assertEquals(0, TorchSlotLuminance.INSTANCE.getLuminance(LambDynLights.ITEMS, new Entity(EntityType.ITEM, player.level())));
	}
}
