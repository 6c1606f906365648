/*
 * Static forwards to LiveData Transformations and Guava Preconditions.
 */
package p3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import com.google.common.base.Preconditions;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /**
     * The result follows source and applies transform to each value on the main thread.
     */
    public static LiveData F(LiveData source, Function1 transform) {
        return Transformations.map(source, transform);
    }

    /**
     * Each source value picks a new LiveData, and the result follows only the latest one.
     */
    public static LiveData M(LiveData source, Function1 transform) {
        return Transformations.switchMap(source, transform);
    }

    /**
     * Throws IllegalStateException when expression is false.
     */
    public static void g(boolean expression) {
        Preconditions.checkState(expression);
    }
}
