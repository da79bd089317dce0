// Stand-in for Mixin's CallbackInfoReturnable: setting a return value cancels the target method.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> {
    private R returnValue;
    private boolean cancelled;

    /**
     * Mixin throws here unless cancellable; this stub never checks.
     */
    public void setReturnValue(R returnValue) {
        this.returnValue = returnValue;
        this.cancelled = true;
    }

    public R getReturnValue() {
        return returnValue;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
