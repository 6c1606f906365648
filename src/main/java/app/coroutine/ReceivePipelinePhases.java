package app.coroutine;

import G4.p_2;

import org.jetbrains.annotations.NotNull;

/**
 * Phase set for received responses: Receive, Parse, Transform, State, After.
 */
public final class ReceivePipelinePhases extends R6.d_2 {

    @NotNull
    public static final p_2 Phases = new p_2(20, 0);
    public final boolean isEnabled;

    @NotNull
    public static final Q2.a_2 RECEIVE = new Q2.a_2("Receive", 9);

    @NotNull
    public static final Q2.a_2 PARSE = new Q2.a_2("Parse", 9);

    @NotNull
    public static final Q2.a_2 TRANSFORM = new Q2.a_2("Transform", 9);

    @NotNull
    public static final Q2.a_2 STATE = new Q2.a_2("State", 9);

    @NotNull
    public static final Q2.a_2 AFTER = new Q2.a_2("After", 9);

    public ReceivePipelinePhases(boolean isEnabled) {
        // Phases are passed to the superclass in this order. STATE and AFTER here are objects
        // separate from the response set's.
        Q2.a_2[] pKeys = new Q2.a_2[]{RECEIVE, PARSE, TRANSFORM, STATE, AFTER};
        super(pKeys);
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean d() {
        return isEnabled;
    }
}
