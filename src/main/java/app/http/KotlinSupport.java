/*
 * A smaller set of static pass-throughs for Java callers: Kotlin null checks, enum entries, a Hilt
 * state check, a lazy factory and a coroutine launch. Nothing is stored; each method forwards to
 * one library call, and launch first replaces its defaulted arguments.
 */
package app.http;

import dagger.hilt.internal.Preconditions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class KotlinSupport {

    private KotlinSupport() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static void checkState(boolean expression, String errorMessage, Object... args) {
        Preconditions.checkState(expression, errorMessage, args);
    }

    /**
     * The default mode synchronizes initialization, so racing first reads run the initializer
     * once.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * A set bit 1 in defaults, or a null context, launches in EmptyCoroutineContext; bit 2, or a
     * null start, uses CoroutineStart.DEFAULT. With defaults 2, the given context is kept and only
     * start is reset.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
