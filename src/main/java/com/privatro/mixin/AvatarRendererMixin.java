/*
 * Hooks the player-model renderer in two places. After construction it adds one more render layer.
 * After each render-state extraction it copies the player's extra inventory into the state. The
 * head slot overrides the worn head item, and the elytra slot is stored on the humanoid state. The
 * clock, totem and torch slots have their item models resolved into the states added by
 * AvatarRenderStateMixin, with a flag telling whether any of the three holds something.
 */
package com.privatro.mixin;

import com.privatro.client.PrivaTroPlayerLayer;
import com.privatro.inventory.AvatarRenderStateAccessor;
import com.privatro.inventory.HumanoidRenderStateAccessor;
import com.privatro.inventory.PrivaTroAccessor;
import com.privatro.inventory.PrivaTroInventory;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.AbstractSkullBlock;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AvatarRenderer.class)
public class AvatarRendererMixin {

    @Inject(method = "<init>(Lnet/minecraft/client/renderer/entity/EntityRendererProvider$Context;Z)V", at = @At("RETURN"))
    private void onInit(EntityRendererProvider.Context context, boolean slim, CallbackInfo ci) {
        // The double cast lets the mixin class be treated as the renderer it is merged into.
        AvatarRenderer self = (AvatarRenderer) (Object) this;
        ((LivingEntityRendererInvoker) self).invokeAddLayer(new PrivaTroPlayerLayer(self));
    }

    @Inject(method = "extractRenderState(Lnet/minecraft/world/entity/Avatar;Lnet/minecraft/client/renderer/entity/state/AvatarRenderState;F)V", at = @At("RETURN"))
    private void onExtractRenderState(Avatar entity, AvatarRenderState renderState, float partialTick, CallbackInfo ci) {
        // Non-player avatars carry no extra inventory, so none of the fields below are touched for
        // them.
        if (entity instanceof Player player) {
            LivingEntityRendererAccessor accessor = (LivingEntityRendererAccessor) this;
            ItemModelResolver resolver = accessor.getItemModelResolver();

            PrivaTroInventory inv = ((PrivaTroAccessor) player).privatro$getInventory();

            ItemStack customHead = inv.getItem(PrivaTroInventory.HEAD_SLOT);
            if (!customHead.isEmpty()) {
                // Clearing the vanilla head equipment makes any item in the custom head slot
                // replace what the player actually wears.
                renderState.headEquipment = ItemStack.EMPTY;
                if (customHead.getItem() instanceof BlockItem blockItem) {
                    Block block = blockItem.getBlock();
                    // Skulls render through the skull fields: the block's head type plus the
                    // stack's profile component, which is null for heads that carry none; headItem
                    // is cleared so the head is not also drawn as an item.
                    if (block instanceof AbstractSkullBlock skullBlock) {
                        renderState.wornHeadType = skullBlock.getType();
                        renderState.wornHeadProfile = customHead.get(DataComponents.PROFILE);
                        renderState.headItem.clear();
                    } else {
                        // Other block items, such as a carved pumpkin, go back into head equipment
                        // as a copy, so later edits to the slot stack do not affect this frame.
                        renderState.headEquipment = customHead.copy();
                    }
                }
            }

            ItemStack customElytra = inv.getItem(PrivaTroInventory.ELYTRA_SLOT);
            // The render state is reused, so an empty slot resets the elytra of the last frame.
            if (!customElytra.isEmpty() && customElytra.is(Items.ELYTRA)) {
                ((HumanoidRenderStateAccessor) renderState).privatro$setCustomElytra(customElytra.copy());
            } else {
                ((HumanoidRenderStateAccessor) renderState).privatro$setCustomElytra(ItemStack.EMPTY);
            }

            AvatarRenderStateAccessor stateAccessor = (AvatarRenderStateAccessor) renderState;
            boolean hasAny = false;

            // Each present item resolves its model into its reused render state and an empty slot
            // clears it; hasAny tells the layer whether anything needs drawing.
            ItemStack clock = inv.getItem(PrivaTroInventory.CLOCK_SLOT);
            if (!clock.isEmpty()) {
                // NONE resolves the model without a hand or GUI transform, and passing the entity
                // lets entity-dependent model properties resolve.
                resolver.updateForLiving(stateAccessor.privatro$getClockState(), clock, ItemDisplayContext.NONE, entity);
                hasAny = true;
            } else {
                stateAccessor.privatro$getClockState().clear();
            }

            ItemStack totem = inv.getItem(PrivaTroInventory.TOTEM_SLOT);
            if (!totem.isEmpty()) {
                resolver.updateForLiving(stateAccessor.privatro$getTotemState(), totem, ItemDisplayContext.NONE, entity);
                hasAny = true;
            } else {
                stateAccessor.privatro$getTotemState().clear();
            }

            ItemStack torch = inv.getItem(PrivaTroInventory.TORCH_SLOT);
            if (!torch.isEmpty()) {
                resolver.updateForLiving(stateAccessor.privatro$getTorchState(), torch, ItemDisplayContext.NONE, entity);
                hasAny = true;
            } else {
                stateAccessor.privatro$getTorchState().clear();
            }

            // Stays false when these three slots are empty, even if the head or elytra slot holds
            // an item, because only these three are counted.
            stateAccessor.privatro$setHasCustomItems(hasAny);
        }
    }
}
