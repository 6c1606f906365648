package app.coroutine;

import org.jetbrains.annotations.NotNull;

/**
 * Phase set for responses: Before, State, After.
 */
public final class ResponsePipelinePhases extends R6.d_2 {

    public final boolean isEnabled;

    @NotNull
    public static final Q2.a_2 BEFORE = new Q2.a_2("Before", 9);

    @NotNull
    public static final Q2.a_2 STATE = new Q2.a_2("State", 9);

    @NotNull
    public static final Q2.a_2 AFTER = new Q2.a_2("After", 9);

    public ResponsePipelinePhases(boolean isEnabled) {
        // Phases are passed to the superclass in this order.
        Q2.a_2[] pKeys = new Q2.a_2[]{BEFORE, STATE, AFTER};
        super(pKeys);
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean d() {
        return isEnabled;
    }
}
