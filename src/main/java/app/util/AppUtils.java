/*
 * Unrelated static helpers that let Java code reach Android, Material, Hilt, coroutine and Result
 * APIs. No two methods share state, so they can be called in any order.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.ui.FragmentViewBindingDelegate;

import com.google.android.material.color.MaterialColors;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AppUtils {

    private AppUtils() {
    }

    public static TelecomManager getTelecomManager(Context context) {
        // Null when the service is not available to this context.
        return ContextCompat.getSystemService(context, TelecomManager.class);
    }

    public static int resolveColor(Context context, int colorAttributeResId) {
        // Uses the form of the call that throws when the theme has no value, since no fallback
        // colour is passed.
        return MaterialColors.getColor(context, telecom.ThemeUtils.attr(colorAttributeResId), (String) null);
    }

    public static void setTextSize(TextView textView, int sizePx) {
        // The size is in pixels, not sp, so the font scale is not applied; e.g. 42 makes the text
        // 42 px on any display.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public static FragmentViewBindingDelegate viewBinding(Fragment fragment, Function1 bindingFactory) {
        return new FragmentViewBindingDelegate(fragment, bindingFactory);
    }

    public static void showToast(Fragment fragment, int messageResId) {
        // requireContext throws once the fragment is detached, so call this only while it is
        // attached.
        Toast.makeText(fragment.requireContext(), messageResId, Toast.LENGTH_SHORT).show();
    }

    public static Job launch(Fragment fragment, Function2 block) {
        // Starts at once in the fragment's lifecycle scope, so the job is cancelled when the
        // fragment is destroyed.
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static void shareText(Context context, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The subject is also the chooser's title.
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static ViewModelProvider.Factory viewModelFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // Hilt's fragment factory, built over delegateFactory.
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static Object failure(Throwable exception) {
        // Wraps the exception the way Kotlin's Result stores a failure.
        return ResultKt.createFailure(exception);
    }

    public static String formatLabel(String countryCode, String name) {
        // For example, "DE" and "Germany" give "DE: Germany".
        return countryCode + ": " + name;
    }
}
