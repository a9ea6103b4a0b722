/*
 * Checks mod start-up, the six custom slots and their saving. The other test classes share
 * newPlayer and inventory. newPlayer builds a server player on a fresh server and level. inventory
 * reaches the custom container through the accessor interface that the player mixin adds, so
 * passing any object without it throws a ClassCastException.
 */
package com.privatro;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privatro.inventory.PrivaTroAccessor;
import com.privatro.inventory.PrivaTroInventory;
import com.privatro.network.TorchTransferPayload;

import net.minecraft.client.KeyMapping;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1-3: mod start, the six slots, persistence. */
class InventoryTest {
	@BeforeAll
	static void start() { Main.start(); }

	static ServerPlayer newPlayer() { return new ServerPlayer(new MinecraftServer(), new ServerLevel()); }

	static PrivaTroInventory inventory(Object player) { return ((PrivaTroAccessor) player).privatro$getInventory(); }

	@Test
	void entrypointsRegisterThePayloadAndTheKey() {
		assertNotNull(PayloadTypeRegistry.serverboundPlay().get(TorchTransferPayload.TYPE));
		// Both checks depend on start() having run the mod's entrypoints first.
		assertTrue(KeyMapping.ALL.containsKey("key.privatro.transfer_torch"));
	}

	@Test
	void menuSlotsPlaceOnlyWhatTheyTake() {
		ServerPlayer player = newPlayer();
		InventoryMenu menu = player.inventoryMenu;
		// 46 vanilla InventoryMenu slots plus the six custom ones make 52, so the custom slots are
		// menu slots 46 to 51, and 46 is the clock.
		assertEquals(52, menu.slotCount());

		menu.setCarried(new ItemStack(Items.CLOCK));
		menu.clicked(46, false, player);
		assertTrue(inventory(player).getItem(PrivaTroInventory.CLOCK_SLOT).is(Items.CLOCK));
		// The carried clock moves whole into the custom clock slot and leaves nothing carried.
		assertTrue(menu.getCarried().isEmpty());

		menu.setCarried(new ItemStack(Items.TORCH));
		menu.clicked(46, false, player);
		assertTrue(inventory(player).getItem(PrivaTroInventory.CLOCK_SLOT).is(Items.CLOCK));
		// The clock slot refuses a torch, so the torch stays carried and the clock stays in place.
		assertTrue(menu.getCarried().is(Items.TORCH));

		player.getInventory().setItem(9, new ItemStack(Items.ELYTRA));
		menu.clicked(9, true, player);
		assertTrue(inventory(player).getItem(PrivaTroInventory.ELYTRA_SLOT).is(Items.ELYTRA));
		// A quick move (true) from inventory slot 9 sends the elytra straight to its custom slot.
		assertTrue(player.getInventory().getItem(9).isEmpty());
	}

	@Test
	void eachSlotTakesItsOwnItems() {
		PrivaTroInventory inv = new PrivaTroInventory();
		// Row i lists what custom slot i accepts: clock 0, arrows 1, elytra 2, torches 3, totem 4,
		// heads and carved pumpkin 5.
		Item[][] accepted = {
			{Items.CLOCK}, {Items.ARROW, Items.TIPPED_ARROW, Items.SPECTRAL_ARROW}, {Items.ELYTRA},
			{Items.TORCH, Items.SOUL_TORCH, Items.REDSTONE_TORCH}, {Items.TOTEM_OF_UNDYING},
			{Items.CARVED_PUMPKIN, Items.SKELETON_SKULL, Items.WITHER_SKELETON_SKULL, Items.ZOMBIE_HEAD,
				Items.CREEPER_HEAD, Items.PIGLIN_HEAD, Items.PLAYER_HEAD, Items.DRAGON_HEAD}};
		for (int slot = 0; slot < 6; slot++) {
			for (Item item : accepted[slot]) assertTrue(inv.canPlaceItem(slot, new ItemStack(item)), item + " in " + slot);
			assertFalse(inv.canPlaceItem(slot, new ItemStack(Items.BOW)), "bow in " + slot);
		}
		assertFalse(inv.canPlaceItem(0, new ItemStack(Items.TORCH)));
		// Indices outside 0 to 5 refuse even an item that a real slot accepts.
		assertFalse(inv.canPlaceItem(6, new ItemStack(Items.CLOCK)));
		assertFalse(inv.canPlaceItem(-1, new ItemStack(Items.CLOCK)));
	}

	@Test
	void slotsAreSavedAndLoadedWithThePlayer() {
		ServerPlayer player = newPlayer();
		Item[] items = {Items.CLOCK, Items.ARROW, Items.ELYTRA, Items.TORCH, Items.TOTEM_OF_UNDYING, Items.ZOMBIE_HEAD};
		// Slot i holds i + 1 items, so every slot has a different count.
		for (int i = 0; i < 6; i++) inventory(player).setItem(i, new ItemStack(items[i], i + 1));
		ValueOutput output = new ValueOutput();
		player.saveWithoutId(output);

		JsonObject saved = JsonParser.parseString(output.json.toString()).getAsJsonObject();
		JsonObject outside = new JsonObject();
		outside.addProperty("Slot", 6);
		outside.addProperty("id", "minecraft:clock");
		outside.addProperty("count", 1);
		outside.addProperty("damage", 0);
		// An extra entry for Slot 6, past the six custom slots, is added to the saved items array.
		// The loop below shows that loading leaves slots 0 to 5 exactly as saved.
		saved.getAsJsonArray("items").add(outside);

		ServerPlayer loaded = newPlayer();
		loaded.load(new ValueInput(saved));
		for (int i = 0; i < 6; i++) {
			assertTrue(inventory(loaded).getItem(i).is(items[i]));
			assertEquals(i + 1, inventory(loaded).getItem(i).getCount());
		}
	}
}
