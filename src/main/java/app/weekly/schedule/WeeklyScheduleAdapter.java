/*
 * List adapter that shows one row per SelectableRuleDay, diffed by a shared DIFF_CALLBACK.
 * onCreateViewHolder inflates the row layout, checks that its required child views exist and wraps
 * them in a binding and a holder. onBindViewHolder then ties that holder to two view model
 * LiveData streams and sets three click listeners for the row's day. Observers are tracked per
 * holder in holderObservers, so each rebind replaces the holder's observers instead of adding to
 * them.
 */
package app.weekly.schedule;

import com.notification.hush.start.RuleViewModel;
import app.binding.ItemWeeklyScheduleBinding;
import app.clicks.ClickHandler;
import androidx.lifecycle.LifecycleOwner;
import app.hush.state.SelectableRuleDay;
import app.http.Intrinsics;
import app.license.ui.CallbackDispatcher;
import app.rules.DispatchLambda;
import app.ui.apps.ActionClickListener;
import app.ui.apps.DiffItemCallback;
import androidx.recyclerview.widget.ListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

import recycler.RecyclerViewHolder;

import views.ViewFinder;

import java.time.DayOfWeek;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwner;
import app.dispatch3.UiCallback;

import observers.ObserverWrapper;

public final class WeeklyScheduleAdapter extends ListAdapter {

    /**
     * The constructor stores a WeeklyScheduleCallback and a CallbackDispatcher here, so those
     * types must implement Function1 and Function2 for it to compile.
     */
    public final Function1 ruleListener;
    public final Function2 dayListener;
    public final RuleViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    /**
     * A single static callback instance is shared by every adapter of this class.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(18, 0);
    /**
     * For each holder bound so far, holds the rule-day observer at index 0 and the day observer at
     * index 1; the removal in onBindViewHolder relies on that order.
     */
    private final Map<RecyclerView.ViewHolder, ObserverWrapper[]> holderObservers = new HashMap<>();

    public WeeklyScheduleAdapter(LifecycleOwner lifecycleOwner, RuleViewModel ruleViewModel, WeeklyScheduleCallback ruleListener, CallbackDispatcher dayListener) {
        super(DIFF_CALLBACK);
        Intrinsics.F(ruleViewModel, "ruleViewModel");
        this.ruleListener = ruleListener;
        this.dayListener = dayListener;
        this.viewModel = ruleViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns WeeklyScheduleViewHolder
        // instances.
        WeeklyScheduleViewHolder holder1 = (WeeklyScheduleViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.E(item, "getItem(...)");
        SelectableRuleDay ruleDay = (SelectableRuleDay) item;
        DayOfWeek day = ruleDay.ruleDay.dayOfWeek;

        // Both observers capture this holder's binding and the bound day or rule day, and they are
        // registered with the adapter's lifecycle owner, not with the holder. The ones from this
        // holder's previous bind are removed first.
        ObserverWrapper[] previous = holderObservers.get(holder1);
        // previous is null on a holder's first bind, when there is nothing to remove.
        if (previous != null) {
            holder1.adapter.viewModel.ruleDayState.removeObserver(previous[0]);
            holder1.adapter.viewModel.dayState.removeObserver(previous[1]);
        }
        ObserverWrapper ruleDayObserver = new ObserverWrapper(24, new UiCallback(27, holder1.binding, ruleDay));
        ObserverWrapper dayObserver = new ObserverWrapper(24, new DispatchLambda(holder1.adapter, holder1.binding, day,12));
        // Since the owner is the adapter's, an observer stays registered until it is removed here
        // or the owner is destroyed. LiveData also sends it the current value once the owner is
        // active.
        holder1.adapter.viewModel.ruleDayState.observe(holder1.adapter.lifecycleOwner, ruleDayObserver);
        holder1.adapter.viewModel.dayState.observe(holder1.adapter.lifecycleOwner, dayObserver);
        holderObservers.put(holder1, new ObserverWrapper[] {ruleDayObserver, dayObserver});

        // setOnClickListener replaces the listener from the previous bind, so, unlike the
        // observers, these need no explicit removal.
        holder1.binding.button.setOnClickListener(new ClickHandler(27, holder1.adapter, day));
        holder1.binding.secondButton.setOnClickListener(new ActionClickListener(holder1.adapter, day,ruleDay,7));
        holder1.binding.checkBox.setOnClickListener(new ActionClickListener(holder1.adapter,day,holder1.binding,8));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.F(parent,"parent");
        // Inflating with a null root and attachToRoot false leaves the view detached; RecyclerView
        // attaches it later.
        View view_item_weekly_schedule = LayoutInflater.from(parent.getContext()).inflate(2131558570, null, false);
        int id;
        MaterialButton button;
        MaterialCheckBox checkBox;
        TextView firstText;
        ImageView image;
        MaterialButton secondButton;
        TextView secondText;
        TextView thirdText;
        TextView fourthText;
        TextView fifthText;

        // id always holds the view that was looked up last, so a missing view is reported by its name
        if ((button = (MaterialButton)ViewFinder.y(view_item_weekly_schedule, id = 2131362059)) == null ||
                (checkBox = (MaterialCheckBox)ViewFinder.y(view_item_weekly_schedule, id = 2131362105)) == null ||

                (LinearLayoutCompat)ViewFinder.y(view_item_weekly_schedule, id = 2131362111) == null ||
                (MaterialButtonToggleGroup)ViewFinder.y(view_item_weekly_schedule, id = 2131362195) == null ||
                (firstText = (TextView)ViewFinder.y(view_item_weekly_schedule, id = 2131362383)) == null ||
                ViewFinder.y(view_item_weekly_schedule, id = 2131362871) == null ||
                (image = (ImageView)ViewFinder.y(view_item_weekly_schedule, id = 2131363004)) == null ||
                (secondButton = (MaterialButton)ViewFinder.y(view_item_weekly_schedule, id = 2131363007)) == null ||
                (secondText = (TextView)ViewFinder.y(view_item_weekly_schedule, id = 2131363017)) == null ||
                (thirdText = (TextView)ViewFinder.y(view_item_weekly_schedule, id = 2131363020)) == null ||
                (fourthText = (TextView)ViewFinder.y(view_item_weekly_schedule, id = 2131363026)) == null ||
                (fifthText = (TextView)ViewFinder.y(view_item_weekly_schedule, id = 2131363083)) == null) {
            // The || chain stops at the first missing view, so id names that view. The
            // LinearLayoutCompat, the toggle group and one untyped view are only checked for
            // presence and are not kept.
            throw new NullPointerException("Missing required view with ID: ".concat(view_item_weekly_schedule.getResources().getResourceName(id)));
        } else {
            // The root is cast to FrameLayout, so the row layout's root must be one; the binding
            // takes the nine kept child views in this order.
            ItemWeeklyScheduleBinding binding = new
            ItemWeeklyScheduleBinding((FrameLayout)view_item_weekly_schedule, button,
                            checkBox,

                            firstText,
                            image,
                            secondButton,

                            secondText,
                            thirdText,
                            fourthText,
                            fifthText);
            // The holder keeps this adapter, which onBindViewHolder reads for the view model and
            // the lifecycle owner.
            return new WeeklyScheduleViewHolder(this, binding);
        }

    }
}
