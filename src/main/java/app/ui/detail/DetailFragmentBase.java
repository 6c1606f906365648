/*
 * Base for the notifications detail fragment that uses the detail_fragment layout and connects it
 * to a Hilt component. The component is built once and cached. A Hilt context wrapper is created
 * lazily from the base context; m returns it, and H uses it to clone the layout inflater. A and B
 * both guard the injection block with the injected flag, so that block runs at most once.
 */
package app.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.LayoutFragment;
import app.scheduling.AppUtilsKt;
import kotlinresults.AppUtils;

import com.notification.hush.R;
import com.notification.hush.notifications.detail.NotificationsDetailFragment;

import org.jetbrains.annotations.NotNull;

import r6.g_2;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class DetailFragmentBase extends LayoutFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built at most once under componentLock; the field is volatile so the unlocked first check
     * sees a fully published value.
     */
    public volatile g_2 generatedComponentCache;

    public ContextWrapper componentContext;

    /**
     * Set from AppUtilsKt.isContextInjected at the moment the wrapper is made; m reads it to
     * decide whether to return a wrapper while the base context is null.
     */
    public boolean contextInjected;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public DetailFragmentBase() {
        super(R.layout.detail_fragment);
    }

    @Override
    @CallSuper
    public final void A(Activity activity) {
        X = true;
        ContextWrapper ctx = this.componentContext;
        // Passes when no wrapper exists yet or g_2.c of the existing wrapper is this activity;
        // otherwise it reports a second attach with a different context.
        G6.b_2.G(
                ctx == null || g_2.c(ctx) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DetailFragmentInjector injector = (DetailFragmentInjector) generatedComponent();
            NotificationsDetailFragment fragment = (NotificationsDetailFragment) this;
            // Only a null check on the generated injector remains.
            injector.getClass();
        }
    }

    @Override
    @CallSuper
    public final void B(Context context) {
        // The superclass call runs first, so its context is in place before ensureContextWrapper
        // reads super.m().
        super.B(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            DetailFragmentInjector injector = (DetailFragmentInjector) generatedComponent();
            NotificationsDetailFragment fragment = (NotificationsDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater H(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // The cloned inflater wraps this fragment in a Hilt context, so views inflated through it
        // get that context.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NotNull
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the cache is set, and the
        // inner test keeps two threads that both saw null from building two components.
        if (generatedComponentCache == null) {
            Object localComponentLock = componentLock;
            synchronized (localComponentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new g_2(this);
                }
            }
        }
        return generatedComponentCache.b();
    }

    public final void ensureContextWrapper() {
        // The wrapper and the injected flag are set together and only once, so later calls keep
        // the first base context.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.m(), this);
            contextInjected = AppUtilsKt.isContextInjected(super.m());
        }
    }


    @Nullable
    @Override
    public final Context m() {
        // Returns null only when the base context is null and was not flagged as injected;
        // otherwise it creates the wrapper if needed and returns it.
        if (super.m() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @NonNull
    @Override
    public final Factory c() {
        Factory originalFactory =
                super.c();
        return AppUtils.wrapFactory(this, originalFactory);
    }
}
