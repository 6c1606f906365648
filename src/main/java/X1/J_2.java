/*
 * Turns Material's two font-retrieval callbacks into the abstract hooks E0 and F0: a failure
 * passes its reason code on, and a success passes the typeface and whether it resolved
 * synchronously. Both overrides are final, so subclasses react only through the hooks. Alongside
 * sit static forwards to Kotlin list builders, the Hilt fragment-context flag and the window inset
 * setting.
 */
package X1;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.List;

import kotlin.collections.CollectionsKt;


/**
 * Font callback base whose subclasses implement E0 and F0, plus shared helpers for lists, window
 * insets and fragment contexts.
 */
public abstract class J_2 extends TextAppearanceFontCallback {
    public abstract void E0(int reason);

    public abstract void F0(Typeface typeface, boolean fontResolvedSynchronously);

    @Override
    public final void onFontRetrievalFailed(int reason) {
        E0(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        F0(typeface, fontResolvedSynchronously);
    }

    public static boolean r0(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static <T> List<T> y0(T[] elements) {
        // Kotlin's listOf over the whole array, in array order.
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> x0(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Always throws; Kotlin's helper for an index counter that has run past the int range.
     */
    public static void h1() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * Passing false lets the window content draw behind the system bars.
     */
    public static void l0(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
