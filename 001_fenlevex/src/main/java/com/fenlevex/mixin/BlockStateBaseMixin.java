/*
 * Forces every block state to report that it needs no correct tool, so checks against this flag
 * let drops happen with any tool or bare hand.
 */
package com.fenlevex.mixin;

import net.minecraft.world.level.block.state.BlockBehaviour;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.BlockStateBase.class)
public abstract class BlockStateBaseMixin {
	@Inject(method = "requiresCorrectToolForDrops", at = @At("HEAD"), cancellable = true)
	private void fenleVex$allowAnyToolToDrop(CallbackInfoReturnable<Boolean> cir) {
		cir.setReturnValue(false);
	}
}
