/*
 * Injects at the head of SplashManager's splash-picking method. When SplashTextUtil gives a
 * non-null text, setReturnValue on the cancellable callback returns it as a SplashRenderer and
 * skips vanilla's choice. A null text lets vanilla proceed.
 */
package com.tallezo.gravecore.mixin;

import com.tallezo.gravecore.util.SplashTextUtil;

import net.minecraft.client.gui.components.SplashRenderer;
import net.minecraft.client.resources.SplashManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SplashManager.class)
public class SplashManagerMixin {

    @Inject(method = "m_280369_", at = @At("HEAD"), cancellable = true)
    private void gravecore$getSplash(CallbackInfoReturnable<SplashRenderer> cir) {
        String splash = SplashTextUtil.getPossibleOverrideSplash();
        if (splash != null) {
            cir.setReturnValue(new SplashRenderer(splash));
        }
    }
}
