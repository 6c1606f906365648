/*
 * Binds a list of StepTwoApp items into rows that show an app's name, icon and index, plus a
 * status card. The card's look and click behavior depend on which case the app falls into:
 * uninstalled, default SMS app for user 0, default dialer, a package in
 * CrashKeys.contactAppPackages, or none of these. onCreateViewHolder inflates the row layout and
 * wraps its views in a CountryPickerBinding held by an AppRuleViewHolder. onBindViewHolder fills
 * the row and registers LiveData observers on the view model against the adapter's lifecycle
 * owner. For each observer it records a remover in branchObservers, so the next bind of the same
 * holder unregisters them first. Clicks are routed to RuleClickListener, SmsAppClickListener and
 * RuleLongClickListener, which call back into viewModel and onActionClick.
 */
package app.blocking.ui2;

import app.hush.state.AppWithUserPlus;
import app.hush.state.DualSimActive;
import app.hush.state.SimSetup;
import app.hush.state.StepTwoApp;

import recycler.RecyclerViewHolder;

import com.notification.hush.start.RuleViewModel;
import app.binding.CountryPickerBinding;
import app.holidays.RuleLongClickListener;
import app.di.CrashKeys;
import app.rules.DispatchLambda;
import app.scheduling.AppUtilsKt;
import app.ui.apps.DiffItemCallback;
import androidx.recyclerview.widget.ListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.models.AppWithUser;

import coroutinescope.NotificationsViewModel;

import androidx.lifecycle.LifecycleOwner;

import observers.AppRuleObserver;
import observers.ObserverWrapper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AppRuleAdapter extends ListAdapter {
    /**
     * Invoked by SmsAppClickListener with the clicked StepTwoApp when the status card's action is
     * handed back to the host instead of being handled in the row.
     */
    public final kotlin.jvm.functions.Function1 onActionClick;
    /**
     * Only tested for being a DualSimActive, which decides whether the status card is shown for
     * the default SMS app.
     */
    public final SimSetup navigator;
    /**
     * Every observer registered in onBindViewHolder is bound to this owner rather than to the row,
     * and snackbars shown from rows receive it too.
     */
    public final LifecycleOwner lifecycleOwner;
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(19, 0);
    public final RuleViewModel viewModel;
    /**
     * Maps each holder to the Runnables that unregister the observers added on its most recent
     * bind. Entries are keyed by holder identity, and a holder's list is taken out and run at the
     * start of its next bind.
     */
    private final Map<RecyclerView.ViewHolder, List<Runnable>> branchObservers = new HashMap<>();

    public AppRuleAdapter(RuleViewModel ruleViewModel, LifecycleOwner lifecycleOwner, SimSetup simSetup, kotlin.jvm.functions.Function1 appActionCallback) {
        super(DIFF_CALLBACK);
        G6.b_2.F(ruleViewModel, "ruleViewModel");
        this.viewModel = ruleViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.navigator = simSetup;
        this.onActionClick = appActionCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        boolean z;
        boolean z2;
        AppRuleViewHolder appRuleViewHolder = (AppRuleViewHolder) recyclerViewHolder;
        Object item = getItem(i);
        G6.b_2.E(item, "getItem(...)");
        StepTwoApp stepTwoApp = (StepTwoApp) item;
        // Scanned linearly for the row's package name on every bind.
        Iterable packageNames = (Iterable) CrashKeys.contactAppPackages;
        AppWithUserPlus appWithUserPlus = stepTwoApp.appPlus;
        // True when the app's package is one of the listed packages
        z = false;
        // The emptiness test only applies when the iterable is a Collection; an empty one leaves z
        // false without iterating, and any other iterable is always walked.
        if (!(packageNames instanceof Collection) || !((Collection) packageNames).isEmpty()) {
            Iterator it = packageNames.iterator();
            while (it.hasNext()) {
                if (G6.b_2.q((String) it.next(), appWithUserPlus.appWithUser.packageName)) {
                    z = true;
                    break;
                }
            }
        }
        // Matches the default dialer for any user id, unlike the SMS check below, which also
        // requires user 0.
        boolean areEqual = G6.b_2.q(appWithUserPlus.appWithUser.packageName, stepTwoApp.defaultDialerApp);
        AppWithUser appWithUser = appWithUserPlus.appWithUser;
        // Both conditions must hold. For example, the default SMS package installed under user 10
        // gives z2 false, so it gets neither the label nor the SMS card branch.
        if (G6.b_2.q(appWithUser.packageName, stepTwoApp.defaultSmsApp) && appWithUser.userId == 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        CountryPickerBinding countryPickerBinding = appRuleViewHolder.binding;
        View view3 = countryPickerBinding.detailText;
        G6.b_2.E(view3, "defaultSmsAppLabel");
        // 0 is View.VISIBLE and 8 is View.GONE, the same pair used for every visibility toggle in
        // this method.
        view3.setVisibility(z2 ? 0 : 8);
        TextView subtitleText = countryPickerBinding.subtitleText;
        subtitleText.setText(appWithUser.appName);
        ImageView icon = countryPickerBinding.icon;
        icon.setImageBitmap(appWithUserPlus.icon);
        countryPickerBinding.titleText.setText(appWithUserPlus.index);
        View view4 = (ImageView) countryPickerBinding.divider;
        G6.b_2.E(view4, "checkboxUnchecked");
        // The divider is hidden for the default dialer and drawn at 0.4 alpha for an uninstalled
        // app, 1.0 otherwise.
        view4.setVisibility(!areEqual ? 0 : 8);
        view4.setAlpha(appWithUserPlus.isUninstalled ? 0.4f : 1.0f);
        AppRuleAdapter appRuleAdapter = appRuleViewHolder.adapter;
        LifecycleOwner lifecycleOwner = appRuleAdapter.lifecycleOwner;
        // Old observers must be removed before new ones are added. Otherwise a recycled holder
        // keeps observers from its earlier item, and those keep writing that item's app into this
        // binding.
        List<Runnable> previousRemovers = appRuleAdapter.branchObservers.remove(appRuleViewHolder);
        if (previousRemovers != null) {
            for (Runnable remover : previousRemovers) {
                remover.run();
            }
        }
        // Two RuleBindingCallback observers, kinds 0 and 1, watch the app filter and the rules.
        // They are tied to the adapter's lifecycle owner, not to the row, and dropped when the row is bound again.
        ObserverWrapper appFilterObserver = new ObserverWrapper(26, new RuleBindingCallback(countryPickerBinding, appWithUserPlus, 0));
        appRuleAdapter.viewModel.selectedAppFilter.observe(lifecycleOwner, appFilterObserver);
        appRuleAdapter.trackObserver(appRuleViewHolder, () -> appRuleAdapter.viewModel.selectedAppFilter.removeObserver(appFilterObserver));
        ObserverWrapper rulesObserver = new ObserverWrapper(26, new RuleBindingCallback(countryPickerBinding, appWithUserPlus, 1));
        appRuleAdapter.viewModel.rules.observe(lifecycleOwner, rulesObserver);
        appRuleAdapter.trackObserver(appRuleViewHolder, () -> appRuleAdapter.viewModel.rules.removeObserver(rulesObserver));
        View view = countryPickerBinding.cardView;
        // Re-enabled on every bind because an earlier bind of this recycled row as an uninstalled
        // app may have disabled it.
        view.setEnabled(true);
        if (appWithUserPlus.isUninstalled) {
            G6.b_2.E(view, "extraInfoCard");
            view.setVisibility(0);
            view.setEnabled(false);
            // Uninstalled: the card stays visible but is disabled, and applyStyle dims the row's
            // views to 0.4 alpha.
            AppRuleViewHolder.applyStyle(countryPickerBinding, 2130968909, 2130968948, 2130968925, 2131231490, 2132018083, 2130968925, 0.4f);
        } else if (z2) {
            G6.b_2.E(view, "extraInfoCard");
            // Default SMS: the card shows only in the dual-SIM state, yet the SIM filter observer
            // is registered either way.
            view.setVisibility(appRuleAdapter.navigator instanceof DualSimActive ? 0 : 8);
            ObserverWrapper simObserver = new ObserverWrapper(26, new AppRuleObserver(appWithUserPlus, stepTwoApp, appRuleViewHolder, countryPickerBinding, 4));
            appRuleAdapter.viewModel.simFilter.observe(lifecycleOwner, simObserver);
            appRuleAdapter.trackObserver(appRuleViewHolder, () -> appRuleAdapter.viewModel.simFilter.removeObserver(simObserver));
        } else if (areEqual) {
            G6.b_2.E(view, "extraInfoCard");
            view.setVisibility(0);
            AppRuleViewHolder.applyStyle(countryPickerBinding, 2130968925, 2130968948, 2130968925, 2131231449, 2132017385, 2130968925, 1.0f);
        } else if (z) {
            G6.b_2.E(view, "extraInfoCard");
            view.setVisibility(0);
            // Listed package: the card is shown and its content follows LiveData obtained from
            // filterOptions through NotificationsViewModel.b.
            LiveData liveData = NotificationsViewModel.b(appRuleAdapter.viewModel.filterOptions);
            ObserverWrapper filterObserver = new ObserverWrapper(26, new DispatchLambda(appRuleViewHolder, countryPickerBinding, appWithUserPlus, 13));
            liveData.observe(lifecycleOwner, filterObserver);
            appRuleAdapter.trackObserver(appRuleViewHolder, () -> liveData.removeObserver(filterObserver));
        } else {
            G6.b_2.E(view, "extraInfoCard");
            // Plain app: the card is hidden and the row's alpha is reset to 1.0, because a
            // recycled row may still carry 0.4 from an earlier applyStyle call.
            view.setVisibility(8);
            ImageView overlay = (ImageView) countryPickerBinding.overlay;
            G6.b_2.E(overlay, "checkboxChecked");
            for (View child : (List<View>) AppUtilsKt.y0(new View[]{subtitleText, icon, overlay, view4})) {
                child.setAlpha(1.0f);
            }
        }
        // The card listener receives both flags; SmsAppClickListener checks the dialer flag before
        // the SMS flag.
        view.setOnClickListener(new SmsAppClickListener(appRuleViewHolder, countryPickerBinding, stepTwoApp, areEqual, z2));
        // The root and the icon get the same listener class with kinds 0 and 1; the icon also gets
        // a long-click handler.
        countryPickerBinding.getRoot().setOnClickListener(new RuleClickListener(areEqual, appRuleViewHolder.adapter, stepTwoApp, appRuleViewHolder, countryPickerBinding, 0));
        icon.setOnClickListener(new RuleClickListener(areEqual, appRuleViewHolder.adapter, stepTwoApp, appRuleViewHolder, countryPickerBinding, 1));
        icon.setOnLongClickListener(new RuleLongClickListener(appRuleViewHolder, countryPickerBinding, stepTwoApp, 1));
    }

    /**
     * Creates a holder's list on first use and appends the remover, so several observers from one
     * bind are all undone together.
     */
    private void trackObserver(RecyclerView.ViewHolder holder, Runnable remover) {
        List<Runnable> removers = branchObservers.get(holder);
        if (removers == null) {
            removers = new ArrayList<>();
            branchObservers.put(holder, removers);
        }
        removers.add(remover);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i2) {
        G6.b_2.F(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558542, recyclerView, false);
        int i = 2131361972;
        ImageView imageView = (ImageView) ViewFinder.y(inflate, 2131361972);
        if (imageView != null) {
            i = 2131361974;
            TextView textView = (TextView) ViewFinder.y(inflate, 2131361974);
            if (textView != null) {
                i = 2131361976;
                TextView textView2 = (TextView) ViewFinder.y(inflate, 2131361976);
                if (textView2 != null) {
                    i = 2131362108;
                    ImageView imageView2 = (ImageView) ViewFinder.y(inflate, 2131362108);
                    if (imageView2 != null) {
                        i = 2131362110;
                        ImageView imageView3 = (ImageView) ViewFinder.y(inflate, 2131362110);
                        if (imageView3 != null) {
                            i = 2131362201;
                            TextView textView3 = (TextView) ViewFinder.y(inflate, 2131362201);
                            if (textView3 != null) {
                                i = 2131362280;
                                Guideline guideline = (Guideline) ViewFinder.y(inflate, 2131362280);
                                if (guideline != null) {
                                    i = 2131362343;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewFinder.y(inflate, 2131362343);
                                    if (materialCardView != null) {
                                        i = 2131362344;
                                        ImageView imageView4 = (ImageView) ViewFinder.y(inflate, 2131362344);
                                        if (imageView4 != null) {
                                            i = 2131362345;
                                            TextView textView4 = (TextView) ViewFinder.y(inflate, 2131362345);
                                            if (textView4 != null) {
                                                i = 2131362865;
                                                ImageView imageView5 = (ImageView) ViewFinder.y(inflate, 2131362865);
                                                if (imageView5 != null) {
                                                    i = 2131362871;
                                                    View group = ViewFinder.y(inflate, 2131362871);
                                                    if (group != null) {
                                                        i = 2131362932;
                                                        Guideline guideline2 = (Guideline) ViewFinder.y(inflate, 2131362932);
                                                        if (guideline2 != null) {
                                                            return new AppRuleViewHolder(this, new CountryPickerBinding((ConstraintLayout) inflate, imageView, textView, textView2, imageView2, imageView3, textView3, materialCardView, imageView4, textView4, imageView5));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name so the exception message names the missing
        // view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
