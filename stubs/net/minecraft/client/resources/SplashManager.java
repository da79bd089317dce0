// Stand-in for Minecraft's SplashManager: picks a splash, after the HEAD injectors of the client mixins had their say.
package net.minecraft.client.resources;

import java.util.List;
import java.util.Random;

import net.minecraft.client.gui.components.SplashRenderer;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class SplashManager {
    private final List<String> splashes;
    private final Random random = new Random();

    public SplashManager(List<String> splashes) {
        this.splashes = splashes;
    }

    public SplashRenderer m_280369_() {
        CallbackInfoReturnable<SplashRenderer> callback = new CallbackInfoReturnable<>();
        Mixins.injectHead(this, "m_280369_", callback);
        if (callback.isCancelled()) {
            return callback.getReturnValue();
        }
        return splashes.isEmpty() ? null : new SplashRenderer(splashes.get(random.nextInt(splashes.size())));
    }
}
