/*
 * Static helpers that Java code calls for Kotlin results, fragment-scoped coroutines, short toasts
 * and Hilt view model factories; the class has no instances.
 */
package app.applist;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Throws the stored exception when result is a failed kotlin.Result, and returns normally for
     * any other value.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Runs block in the fragment's lifecycleScope with default start, so the job is cancelled when
     * the fragment's lifecycle is destroyed.
     */
    public static Job launchInFragment(Fragment fragment, Function2 block) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static Job launchCoroutine(Fragment fragment, Function2 block) {
        return launchInFragment(fragment, block);
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    public static void showMessage(Fragment fragment, int messageResId) {
        Toast.makeText(fragment.requireContext(), messageResId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hilt's fragment factory builds Hilt view models itself and hands every other view model to
     * delegateFactory.
     */
    public static ViewModelProvider.Factory withHiltExtras(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
