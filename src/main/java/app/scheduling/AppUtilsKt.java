/*
 * Java-callable helpers for theme attributes, Hilt's fragment getContext flag, coroutine scopes,
 * array-to-list conversion, index checks and drawable-to-bitmap conversion. Each method forwards
 * to one library call or a short check and keeps no state.
 */
package app.scheduling;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.graphics.drawable.DrawableKt;

import com.google.android.material.resources.MaterialAttributes;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AppUtilsKt {

    private AppUtilsKt() {
    }

    /**
     * MaterialAttributes.resolve gives null when the theme does not define the attribute.
     */
    public static TypedValue resolveTypedValue(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    public static boolean readBoolean(Context context, int attributeResId, boolean defaultValue) {
        // The id from telecom.ThemeUtils.attr is what gets resolved; defaultValue is returned when
        // the theme lacks it.
        return MaterialAttributes.resolveBoolean(context, telecom.ThemeUtils.attr(attributeResId), defaultValue);
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * This and each boolean method below up to shouldDisableContextFix return
     * isFragmentGetContextFixDisabled unchanged.
     */
    public static boolean canUse(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean needsFallbackContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextInjected(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltWrapper(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean r0(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean needsContextWrapper(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextAvailable(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isRetainedContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isWrappedContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextWrapperEnabled(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isReady(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldDisableContextFix(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // CoroutineScope adds a Job when the context has none, so cancelling the scope cancels its
        // children.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static <T> Iterable<T> asIterable(T[] elements) {
        // asIterable and asList wrap the array itself, so later writes to the array show through;
        // toList copies the elements.
        return ArraysKt.asIterable(elements);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> List<T> listOf(T[] elements) {
        // An empty array gives the shared empty list, otherwise a list backed by the array; y0,
        // stringListOf and keyOf do the same.
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> y0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List<String> stringListOf(String[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List<Object> keyOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /**
     * Valid indexes are 0 to size - 1: index 3 with size 3 throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order, so (2, 5, 4) throws IndexOutOfBoundsException and (3, 2, 4)
     * throws IllegalArgumentException; fromIndex equal to toIndex, an empty range, passes.
     */
    public static void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void throwIndexOverflow() {
        // Always throws; it never returns normally.
        CollectionsKt.throwIndexOverflow();
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic width and height, in the default config.
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    public static Bitmap toBitmap(Drawable drawable, int width, int height, int defaults) {
        return toBitmapWithDefaults(drawable, width, height, defaults);
    }

    /**
     * defaults is a bit mask: bit 1 swaps the width for the intrinsic width, bit 2 the height.
     * With 3 both come from the drawable, with 2 only the height, and with 0 the given sizes stay.
     */
    public static Bitmap toBitmapWithDefaults(Drawable drawable, int width, int height, int defaults) {
        if ((defaults & 1) != 0) {
            width = drawable.getIntrinsicWidth();
        }
        if ((defaults & 2) != 0) {
            height = drawable.getIntrinsicHeight();
        }
        return DrawableKt.toBitmap(drawable, width, height, null);
    }

    /** Gives the text back as it stands; nothing is decoded. */
    public static String unscramble(String text) {
        return text;
    }
}
