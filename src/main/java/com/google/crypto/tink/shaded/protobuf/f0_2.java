/*
 * Static helpers of different kinds that share no state; each one is a single-step building block.
 */
package com.google.crypto.tink.shaded.protobuf;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import app.actions.AnalyticsLogger;
import app.actions.LogMessage;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class f0_2 {
    private f0_2() {
    }

    /**
     * Each combine step adds the value's hash to the running hash and then multiplies, with int
     * overflow wrapping. For example, A(5, 1, 31) = (1 + 5) × 31 = 186.
     */
    public static int A(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * A null string adds 0, so c(null, h, m) equals h × m.
     */
    public static int c(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int d(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String g(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Appends the value's string form and then the end character, and returns the whole builder's
     * text, not just the part appended here.
     */
    public static String l(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Timber's tag applies only to the next log call on this thread. The builder starts with
     * prefix for the caller to finish.
     */
    public static StringBuilder q(Object logger, String tag, String prefix) {
        Timber.Forest.tag(tag);
        return new StringBuilder(prefix);
    }

    /**
     * Uses the hosting activity's default factory, so ViewModels are created as that activity
     * would create them. requireActivity throws if the fragment isn't attached, and the null check
     * puts expression in its message.
     */
    public static ViewModelProvider.Factory s(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }

    public static void w(String option) {
        AnalyticsLogger.logEvent(new LogMessage(option));
    }
}
