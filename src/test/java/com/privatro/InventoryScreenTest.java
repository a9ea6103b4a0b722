/*
 * Checks the inventory screen's two toggle squares, their tooltips, the hints over empty custom
 * slots, and that armor drawing follows the armor toggle. Each test gets a new player and a new
 * screen. The toggles are static, so they are reset to on before and after every test so that test
 * order cannot change the results.
 */
package com.privatro;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.privatro.client.ArmorToggleState;
import com.privatro.client.SlotToggleState;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 4-6: the slot and armor toggles, the slot hints, armor hidden. The screen sits at (100, 100). */
class InventoryScreenTest {
	final ServerPlayer player = InventoryTest.newPlayer();
	final InventoryScreen screen = new InventoryScreen(player);

	{
		// With the inventory's 176 by 166 image, (376 - 176) / 2 = 100 and (366 - 166) / 2 = 100.
		// Every coordinate in the tests below depends on this position.
		screen.init(376, 366);
	}

	@BeforeAll
	static void start() {
		Main.start();
	}

	@BeforeEach
	@AfterEach
	void resetToggles() {
		// toggle() flips the state, so it is called only when the state is off.
		if (!SlotToggleState.areSlotsVisible()) SlotToggleState.toggle();
		if (!ArmorToggleState.isArmorVisible()) ArmorToggleState.toggle();
	}

	GuiRenderState frame(int mouseX, int mouseY) {
		GuiRenderState state = new GuiRenderState();
		screen.extractRenderState(new GuiGraphicsExtractor(Minecraft.getInstance(), state, mouseX, mouseY), mouseX, mouseY, 0);
		return state;
	}

	@Test
	void primaryReleaseOnASquareFlipsItsToggle() {
		// (116, 103) lies only in the slot square, x 114 to 120; (111, 103) lies only in the armor
		// square, x 109 to 115.
		assertTrue(screen.mouseReleased(new MouseButtonEvent(116, 103, 0)));
		assertFalse(SlotToggleState.areSlotsVisible());
		assertTrue(screen.mouseReleased(new MouseButtonEvent(111, 103, 0)));
		assertFalse(ArmorToggleState.isArmorVisible());
		// The secondary button (1) is not handled, and neither is a primary release at x 130,
		// outside both squares.
		assertFalse(screen.mouseReleased(new MouseButtonEvent(111, 103, 1)));
		assertFalse(screen.mouseReleased(new MouseButtonEvent(130, 103, 0)));
		// Both toggles are still off, so neither unhandled release flipped anything.
		assertFalse(SlotToggleState.areSlotsVisible() || ArmorToggleState.isArmorVisible());
	}

	@Test
	void squaresAreLighterWhenOn() {
		// Each square is an outer fill with an inner fill one pixel smaller on each side. When on,
		// the colors are 6A and 4A. When off, each is 0x30 darker: 3A and 1A.
		assertTrue(frame(0, 0).drawn.containsAll(List.of("0 fill 109,101,115,107 FF6A6A6A", "0 fill 110,102,114,106 FF4A4A4A",
				"0 fill 114,101,120,107 FF6A6A6A", "0 fill 115,102,119,106 FF4A4A4A")));
		SlotToggleState.toggle();
		ArmorToggleState.toggle();
		assertTrue(frame(0, 0).drawn.containsAll(List.of("0 fill 109,101,115,107 FF3A3A3A", "0 fill 110,102,114,106 FF1A1A1A",
				"0 fill 114,101,120,107 FF3A3A3A", "0 fill 115,102,119,106 FF1A1A1A")));
	}

	@Test
	void tooltipsNameTheSquaresAndWhatEmptySlotsTake() {
		assertEquals("Show or hide armor", frame(111, 103).tooltip);
		assertEquals("Show or hide the equipment slots", frame(116, 103).tooltip);
		// (127, 109) falls over the empty clock slot and (163, 109) over the empty head slot.
		assertEquals("Clock", frame(127, 109).tooltip);
		assertEquals("Head", frame(163, 109).tooltip);
		// Menu slot 46 is backed by the custom clock slot; once it is filled, its hint goes away.
		player.inventoryMenu.getSlot(46).set(new ItemStack(Items.CLOCK));
		assertNull(frame(127, 109).tooltip);
		SlotToggleState.toggle();
		// With the slots hidden, even an empty slot shows no hint.
		assertNull(frame(163, 109).tooltip);
	}

	@Test
	void hiddenSlotsTakeNothing() {
		SlotToggleState.toggle();
		player.inventoryMenu.setCarried(new ItemStack(Items.CLOCK));
		player.inventoryMenu.clicked(46, false, player);
		player.getInventory().setItem(9, new ItemStack(Items.ELYTRA));
		player.inventoryMenu.clicked(9, true, player);
		// With the slots hidden, neither a click with a carried clock on slot 46 nor a quick move
		// of an elytra from slot 9 puts anything in the six custom slots.
		for (int i = 0; i < 6; i++) assertTrue(InventoryTest.inventory(player).getItem(i).isEmpty());
	}

	@Test
	void armorIsNotDrawnWhileItsToggleIsOff() {
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.DIAMOND_CHESTPLATE));
		assertEquals(List.of("armor minecraft:diamond_chestplate"), armorDrawn());
		ArmorToggleState.toggle();
		assertEquals(List.of(), armorDrawn());
		// The toggle only stops the drawing; the chestplate stays worn.
		assertTrue(player.getItemBySlot(EquipmentSlot.CHEST).is(Items.DIAMOND_CHESTPLATE));
	}

	List<String> armorDrawn() {
		SubmitNodeCollector collector = new SubmitNodeCollector();
		new AvatarRenderer(new EntityRendererProvider.Context(), false).submit(player, new PoseStack(), collector);
		// Keeps only the labels of submitted nodes that start with armor.
		return collector.submitted.stream().map(SubmitNodeCollector.Node::what).filter(what -> what.startsWith("armor")).toList();
	}
}
