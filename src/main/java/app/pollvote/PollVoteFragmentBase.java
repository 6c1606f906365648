/*
 * Gives the poll-vote fragment Hilt-style dependency setup. On attach it wraps the base context
 * once, then injects the fragment's data store once through a component that is created lazily.
 * The order matters: initContext must run before injectIfNeeded, and injection in turn calls
 * generatedComponent, which builds the component manager under componentLock. getContext and
 * onGetLayoutInflater both hand out the wrapper, so views and callers see the Hilt context rather
 * than the raw one.
 */
package app.pollvote;

import app.scheduling.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.LayoutFragment;
import app.di.MainComponent;

import app.flow.OnboardingPrefs;

import com.notification.hush.poll_vote.PollVoteFragment;

import core.CornerTreatment;

import kotlinresults.AppUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

import hilt.HiltComponentManager;
import hilt.HiltContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PollVoteFragmentBase extends LayoutFragment
        implements GeneratedComponentManager
{

    /**
     * Created on the first initContext call and reused after that. onAttach's check compares later
     * activities against it.
     */
    public HiltContextWrapper hiltContextWrapper;

    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextRetained;

    /**
     * Synchronized by componentLock
     */
    public volatile HiltComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads call injectIfNeeded, and androidx Fragment's onAttach(Context) also
     * calls the Activity overload. This flag keeps injection to a single pass.
     */
    public boolean injected = false;


    public PollVoteFragmentBase()
    {
        super(2131558513);
    }


    @Override
    public final void onAttach(
            final Activity activity)
    {
        super.onAttach(activity);
        // Only this overload checks the activity. A second attach to a different activity fails
        // with the given message, while reattaching to the same activity passes.
        CornerTreatment.check(
                this.hiltContextWrapper == null || HiltComponentManager.unwrapContext(this.hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(
            final Context context)
    {
        super.onAttach(context);
        this.initContext();
        this.injectIfNeeded();
    }



    @Override
    public final LayoutInflater onGetLayoutInflater(
            final Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes views inflated for this fragment receive the
        // Hilt wrapper as their context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the volatile field lets the first unsynchronized read skip the
        // lock once the manager exists. The second check inside the lock stops two threads from
        // both creating a manager.
        if (this.componentManager == null)
        {
            synchronized (this.componentLock)
            {
                if (this.componentManager == null)
                {
                    this.componentManager = new HiltComponentManager(this);
                }

            }
        }

        return this.componentManager.generatedComponent();
    }


    public final void initContext()
    {
        // The wrapper and contextRetained are both computed once, from the base context present at
        // first attach.
        if (this.hiltContextWrapper == null)
        {
            this.hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextRetained = AppUtilsKt.isGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final CreationExtras getDefaultViewModelCreationExtras()
    {
        return AppUtils.wrapCreationExtras(
                this,
                super.getDefaultViewModelCreationExtras());
    }


    public final void injectIfNeeded()
    {
        if (!this.injected)
        {
            // The flag is set before the lookup, so if the casts or get() throw, injection is not
            // retried on the next attach.
            this.injected = true;
            // Assumes this object is a PollVoteFragment and the component is a MainComponent; if
            // either cast fails, it throws ClassCastException.
            PollVoteFragmentInjector injector = (PollVoteFragmentInjector) this.generatedComponent();
            ((PollVoteFragment) this).dataStoreManager =
                    (OnboardingPrefs) ((MainComponent) injector).module.hushRepositoryProvider.get();
        }

    }


    /**
     * Returns the wrapped context, or null when there is no base context and the
     * context is not retained.
     */
    @Override
    public final Context getContext()
    {
        // After detach the base context is null. This returns null unless contextRetained was set
        // at first attach, in which case it returns the earlier wrapper.
        if (super.getContext() == null && !this.contextRetained)
        {
            return null;
        }
        this.initContext();
        return this.hiltContextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.wrapCreationExtras(this, super.getDefaultViewModelProviderFactory());
    }
}
