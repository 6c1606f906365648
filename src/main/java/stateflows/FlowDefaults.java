/*
 * Holds one shared zero-argument function whose every call returns null.
 */
package stateflows;

import kotlin.jvm.functions.Function0;

public final class FlowDefaults {

    public static final Function0<Object[]> DEFAULT = () -> null;

    private FlowDefaults() {
    }
}
