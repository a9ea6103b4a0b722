/*
 * Checks the client drawing of the custom slots: the clock's HUD text, the torch, totem and clock
 * models on the body, the head slot as worn headgear, and the slot's elytra as wings. The tests
 * share one player, collector and avatar renderer. frame() clears the collector before each
 * submit, so drawn() sees only the nodes of the latest frame. hud() builds a fresh GUI render
 * state on every call, so its result never carries lines from an earlier call.
 */
package com.privatro;

import static com.privatro.InventoryTest.inventory;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.privatro.inventory.PrivaTroInventory;

import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** Jobs 11 and 14, and the drawing half of job 9. */
class DrawingTest {
	final Player player = InventoryTest.newPlayer();
	final SubmitNodeCollector collector = new SubmitNodeCollector();
	final AvatarRenderer renderer = new AvatarRenderer(new EntityRendererProvider.Context(), false);

	AvatarRenderState frame() {
		collector.submitted.clear();
		return renderer.submit(player, new PoseStack(), collector);
	}

	List<SubmitNodeCollector.Node> drawn(String kind) {
		return collector.submitted.stream().filter(node -> node.what().startsWith(kind)).toList();
	}

	static List<String> hud() {
		GuiRenderState state = new GuiRenderState();
		new Gui(state).extractRenderState(DeltaTracker.ZERO, true, true);
		return state.drawn;
	}

	@Test
	void hudShowsDayAndTimeOnlyWithAClock() {
		Minecraft minecraft = Main.start();
		// 24500 ticks is one 24000-tick day plus 500 ticks. The expected text reads Day 2 at
		// 06:30, which is 500 ticks after the 06:00 that tick 0 shows, at 1000 ticks per hour.
		minecraft.level.overworldClockTime = 24500;
		inventory(minecraft.player).setItem(PrivaTroInventory.CLOCK_SLOT, new ItemStack(Items.CLOCK));
		assertEquals(List.of("1 text 2,2 Day 2", "1 text 2,12 06:30"), hud());
		inventory(minecraft.player).setItem(PrivaTroInventory.CLOCK_SLOT, ItemStack.EMPTY);
		// Emptying the clock slot removes both lines, so the HUD text depends on that slot alone.
		assertEquals(List.of(), hud());
	}

	@Test
	void torchTotemAndClockAreDrawnAtBeltAndArm() {
		frame();
		// With every custom slot empty, no item node is submitted at all.
		assertEquals(List.of(), drawn("item"));
		inventory(player).setItem(PrivaTroInventory.TORCH_SLOT, new ItemStack(Items.TORCH));
		inventory(player).setItem(PrivaTroInventory.TOTEM_SLOT, new ItemStack(Items.TOTEM_OF_UNDYING));
		inventory(player).setItem(PrivaTroInventory.CLOCK_SLOT, new ItemStack(Items.CLOCK));
		frame();
		List<SubmitNodeCollector.Node> items = drawn("item");
		// Nodes come in the order torch, totem, clock.
		assertEquals(List.of("item minecraft:torch", "item minecraft:totem_of_undying", "item minecraft:clock"),
				items.stream().map(SubmitNodeCollector.Node::what).toList());
		// m30 is the x translation of the item's pose. The torch at -0.25 and the totem at +0.25
		// sit on opposite sides of the belt.
		assertEquals(-0.25F, items.get(0).pose().m30(), 1e-5);
		assertEquals(0.25F, items.get(1).pose().m30(), 1e-5);
		// 5/16 + 0.06 = 0.3125 + 0.06 = 0.3725, further out than the belt items, at the arm.
		assertEquals(5 / 16F + 0.06F, items.get(2).pose().m30(), 1e-5);
		inventory(player).setItem(PrivaTroInventory.CLOCK_SLOT, ItemStack.EMPTY);
		frame();
		// Only the clock goes away; the torch and totem are still drawn, which makes 2.
		assertEquals(2, drawn("item").size());
	}

	@Test
	void headSlotIsWornOnTheHead() {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.CARVED_PUMPKIN));
		inventory(player).setItem(PrivaTroInventory.HEAD_SLOT, new ItemStack(Items.ZOMBIE_HEAD));
		AvatarRenderState state = frame();
		// The custom head slot wins over the vanilla head slot: the zombie head becomes the worn
		// head type, and the pumpkin worn in the vanilla slot is not drawn.
		assertEquals("zombie", state.wornHeadType);
		assertTrue(state.headEquipment.isEmpty());

		inventory(player).setItem(PrivaTroInventory.HEAD_SLOT, new ItemStack(Items.CARVED_PUMPKIN));
		player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		state = frame();
		assertNull(state.wornHeadType);
		// A carved pumpkin in the custom slot goes through headEquipment rather than the head-type
		// path.
		assertTrue(state.headEquipment.is(Items.CARVED_PUMPKIN));
	}

	@Test
	void slotElytraIsDrawnAsWings() {
		frame();
		assertEquals(List.of(), drawn("wings"));
		inventory(player).setItem(PrivaTroInventory.ELYTRA_SLOT, new ItemStack(Items.ELYTRA));
		frame();
		// Exactly one wings node is drawn while the slot holds an elytra, and none once it is
		// emptied again.
		assertEquals(1, drawn("wings").size());
		inventory(player).setItem(PrivaTroInventory.ELYTRA_SLOT, ItemStack.EMPTY);
		frame();
		assertEquals(List.of(), drawn("wings"));
	}
}
