// Stand-in for PalladiumCore's EventResult.
package net.threetag.palladiumcore.event;

public enum EventResult {
    PASS, CANCEL;

    public static EventResult pass() {
        return PASS;
    }

    public static EventResult cancel() {
        return CANCEL;
    }

    public boolean cancelsEvent() {
        return this == CANCEL;
    }
}
