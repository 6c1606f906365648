/*
 * Renders each blocking rule as a card in a RecyclerView list adapter whose rows are compared by
 * one shared diff callback. onCreateViewHolder inflates the row layout, checks that every required
 * child view exists, and packs them into a RuleItemBinding held by a RuleOptionsViewHolder.
 * onBindViewHolder fills that binding from the row's RulePlus: type icon, subtitle, creation time,
 * enabled styling, active weekdays, SIM slots, timer colours and a nested list of apps. Each bind
 * also attaches new click listeners that carry the row's RulePlus and this adapter. The
 * constructor stores the row callbacks as public fields and builds a lifecycle coroutine scope,
 * which the first-row tip and the nested app adapters share.
 */
package app.blocking.ui;

import app.hush.state.RulePlus;
import app.hush.state.RuleType;

import app.binding.DaysBinding;
import app.binding.GuidedLayoutBinding;
import app.binding.LottieCardBinding;
import app.binding.RuleItemBinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import util.LayoutInflaters;
import app.permissions.ItemLongClickListener;
import app.queries.QueryHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.scheduling.AppUtilsKt;
import app.ui.apps.DiffItemCallback;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import logging.ErrorLogger;
import telecom.ThemeUtils;

import com.notification.hush.R;
import com.notification.hush.models.PhoneBlockPolicy;
import com.notification.hush.models.Rule;
import com.notification.hush.models.RuleBlockingDate;
import com.notification.hush.models.RuleDay;
import com.notification.hush.models.SIMAccount;
import kotlinresults.AppUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.time.LocalDate;
import java.time.Month;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Items are read back with a cast to RulePlus in onBindViewHolder, so a submitted list holding any
 * other type fails at bind time with a ClassCastException.
 */
public final class RulesAdapter extends ListAdapter {

    /**
     * This and the other Function fields are assigned once by the constructor from the observer
     * objects it receives. None of them is invoked inside this class, and they stay public and
     * final for code that holds the adapter.
     */
    public final Function1 onDateToggle;

    /**
     * The only two-argument callback, taken from the RuleToggleHandler parameter rather than from
     * a RulesFragmentObserver.
     */
    public final Function2 simPolicies;

    public final Function1 onTimeToggle;

    public final Function1 onWifiToggle;

    public final Function1 onRuleDelete;

    public final Function1 onRuleClick;

    public final Function1 onRuleEdit;

    /**
     * Comes from the owner passed to the constructor, so its coroutines are cancelled when that
     * owner's lifecycle is destroyed. It runs the delayed tip on the first row and is passed to
     * every nested RuleActionsAdapter.
     */
    public final LifecycleCoroutineScope scope;
    /**
     * Read during binding through the holder's adapter. It shows the SIM info card only together
     * with a SIM policy other than None.
     */
    public final boolean simInfoEnabled;

    /**
     * The lifecycle owner parameter is not kept. Only the scope derived from it is stored, and the
     * superclass gets the shared static diff callback.
     */
    public RulesAdapter(RuleToggleHandler simPolicies, RulesFragmentObserver onTimeToggle, RulesFragmentObserver onDateToggle,

                        RulesFragmentObserver onWifiToggle, RulesFragmentObserver onRuleClick, RulesFragmentObserver onRuleDelete, RulesFragmentObserver onRuleEdit, boolean simInfoEnabled, LifecycleOwner lifecycleScope) {
        super(diffCallback);

        this.simPolicies = simPolicies;
        this.onTimeToggle = onTimeToggle;
        this.onDateToggle = onDateToggle;
        this.onWifiToggle = onWifiToggle;
        this.onRuleClick = onRuleClick;
        this.onRuleDelete = onRuleDelete;
        this.onRuleEdit = onRuleEdit;
        this.simInfoEnabled = simInfoEnabled;
        // getLifecycleScope returns the scope tied to this owner's lifecycle, so repeated adapters
        // for the same owner share it.
        this.scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleScope);
    }

    /**
     * Static, so it is initialised when the class loads, before any constructor hands it to super.
     * A single instance serves every RulesAdapter.
     */
    public static final DiffItemCallback diffCallback = new DiffItemCallback(13, 0);

      /**
       * Binds a recycled row from scratch. Every view whose state depends on the rule is set on
       * every path, or cleared, so nothing from the row's previous rule survives. Listeners are
       * replaced on each call rather than added.
       */
      @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The holder always comes from onCreateViewHolder below, so the cast holds. The item
            // cast requires the submitted list to contain only RulePlus values.
            RuleOptionsViewHolder viewHolder = (RuleOptionsViewHolder) holder;
            RulePlus rulePlus = (RulePlus) getItem(position);
            Rule rule = rulePlus.rule;

            int iconDrawable;
                // Maps each of the three rule types to its icon. A type outside these three throws
                // NoWhenBranchMatchedException and aborts the whole bind.
                switch (rule.type) {
                    case WIFI_NETWORK:
                        iconDrawable = R.drawable.ic_wifi;
                        break;
                    case TIME_BASED:
                        iconDrawable = R.drawable.ic_clock_white;
                        break;
                    case DATE_BASED:
                        iconDrawable = R.drawable.ic_calendar_white;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            // True for WIFI_NETWORK and DATE_BASED rules and false only for TIME_BASED. The two
            // visibility calls below depend on it.
            boolean isTimeBased = rule.type != RuleType.TIME_BASED;
            // initialize all views
            RuleItemBinding binding = viewHolder.getBinding();
            // This is the adapter passed to the holder in onCreateViewHolder. Later steps read the
            // scope and simInfoEnabled from it, not from this.
            RulesAdapter adapter = viewHolder.getAdapter();
            TextView nameView = binding.nameView;
            TextView subtitleView = binding.subtitleView;
            MaterialCardView cardView = binding.cardView;
            TextView timeView = binding.timeView;
            RecyclerView appsList = binding.appsList;
            GuidedLayoutBinding simInfo = binding.simInfo;
            View sim1Icon = simInfo.sim1Icon;
            View sim1Label = simInfo.sim1Label;
            View sim2Icon = simInfo.sim2Icon;
            View sim2Label = simInfo.sim2Label;
            View simInfoCard = simInfo.simInfoCard;
            // The SIM info layout root. It is also used below as the Context source for SIM
            // strings and is dimmed with the other views.
            View timeGuide = simInfo.getRoot();
            View editButton = binding.editButton;
            View timeToggle = binding.timeToggle;
            CardView dateToggle = binding.dateToggle;
            View simInfoToggle = binding.simInfoToggle;
            CardView wifiOrCalendarTextHolder = binding.wifiOrCalendarTextHolder;
            CardView helpToggle = binding.typeCard.card;
            View endFadeRecyclerview = binding.endFadeRecyclerview;
            DaysBinding daysView = binding.days;
            LottieCardBinding wifiBinding = binding.wifiCard;
            LottieCardBinding typeBinding = binding.typeCard;
            LottieCardBinding calendarBinding = binding.calendarCard;
            View daysRoot = daysView.getRoot();
            // For wifi and date rules the text holder shows and the days strip becomes INVISIBLE,
            // which keeps its layout space. A time rule hides the holder with GONE and shows the
            // days.
            wifiOrCalendarTextHolder.setVisibility(isTimeBased ? View.VISIBLE : View.GONE);
            daysRoot.setVisibility(isTimeBased ? View.INVISIBLE : View.VISIBLE);
            String subtitleValue;
            // Only wifi rules use the network name. Every other type, time-based included, takes
            // its subtitle from the blocking dates.
            if (rule.type == RuleType.WIFI_NETWORK) {
                subtitleValue = rule.wifiNetwork;
            } else {
                Iterable<RuleBlockingDate> dates = rule.blockOnDates;
                String months;
                if (dates != null) {
                    // keep only the first date of each month
                    HashSet<Month> seenMonths = new HashSet<>();
                    ArrayList<RuleBlockingDate> list3 = new ArrayList<>();
                    for (RuleBlockingDate date : dates) {
                        // Set.add returns false for a month already seen, so the first date of
                        // each month wins in iteration order. Only the month is compared, not the
                        // year, so January of two different years produces a single entry.
                        // Example: dates 3 Jan, 20 Jan and 1 Mar keep 3 Jan and 1 Mar.
                        if (seenMonths.add(date.date.getMonth())) {
                            list3.add(date);
                        }
                    }
                    // Pre-sizes the list to the number of kept dates, with 10 used only when the
                    // size is unknown.
                    ArrayList<String> monthNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    for (RuleBlockingDate date : list3) {
                        LocalDate localDate = date.date;
                        // "MMM" gives the short month name in the default locale, for example
                        // "Jan". A date entry whose date is null adds a null name.
                        monthNames.add(localDate != null ? DateTimeFormatter.ofPattern("MMM", Locale.getDefault()).format(localDate) : null);
                    }
                    // A limit of -1 means nothing is truncated, so the "..." marker never appears.
                    // With empty prefix and postfix, the example above yields "Jan, Mar", and an
                    // empty date list yields an empty string.
                    months = CollectionsKt.joinToString(monthNames, ", ", "", "", -1, "...", null);
                } else {
                    // Only a null date list reaches this branch. An empty list goes through the
                    // join above instead.
                    months = cardView.getResources().getString(R.string.blocking_session_not_found);
                }
                // The month text, or the not-found text, is placed into the blocking sessions
                // label through its format argument.
                subtitleValue = cardView.getContext().getString(R.string.blocking_sessions_label, months);
            }
            subtitleView.setText(subtitleValue);
            // If setting the icon fails, the error is logged and the bind goes on, so one bad
            // drawable cannot stop the rest of the row from being filled.
            try {
                ImageView iconView = typeBinding.icon;
                iconView.setImageResource(iconDrawable);
            } catch (Exception e) {
                ErrorLogger.instance.log("Error setting icon in RulesAdapter", new Object[0], e);
            }
            Drawable drawable;
            // Non-wifi rules resolve the theme's selectableItemBackground into a ripple foreground
            // for the type card. Wifi rules get null, which also clears a ripple left on a
            // recycled row.
            if (rule.type != RuleType.WIFI_NETWORK) {
                Resources resources = cardView.getContext().getResources();
                TypedValue value = new TypedValue();
                cardView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
                drawable = ResourcesCompat.getDrawable(resources, value.resourceId, cardView.getContext().getTheme());
            } else {
                drawable = null;
            }
            helpToggle.setForeground(drawable);
            calendarBinding.icon.setImageResource(R.drawable.ic_calendar);
            // Stroke colour and width follow the enabled flag. getDimension returns pixels as a
            // float, and the int cast truncates the fraction.
            int colorValue = rule.isEnabled ? R.color.icon_tint_disable : R.color.rule_card_color_semi;
            int strokeWidthValue = rule.isEnabled ? R.dimen.rule_card_stroke_semi : R.dimen.rule_card_stroke_normal;
            cardView.setStrokeColor(ContextCompat.getColor(cardView.getContext(), colorValue));
            cardView.setStrokeWidth((int)cardView.getContext().getResources().getDimension(strokeWidthValue));
            wifiBinding.icon.setImageResource(R.drawable.ic_wifi_liquid);

            String textView = rule.name;
            nameView.setText(textView);

            // Formats the rule's dateAdded into a line that starts with the time of day and ends
            // with the weekday, day, month and year.
            Context context = cardView.getContext();
            ZonedDateTime zonedDateTime = rule.dateAdded;
            String timeStr2;
            // Follows the device's 24-hour setting, choosing between "HH:mm" (for example 14:05)
            // and "hh:mm a" (02:05 PM).
            if (DateFormat.is24HourFormat(context)){
                timeStr2 = DateTimeFormatter.ofPattern("HH:mm").format(zonedDateTime);
            }else{
                timeStr2 = DateTimeFormatter.ofPattern("hh:mm a").format(zonedDateTime);
            }
            String timeStr_2 = DateTimeFormatter.ofPattern("EEE, d MMM yyy", Locale.getDefault()).format(zonedDateTime);
            // Both parts go into the secondary time string as one argument, joined by a single
            // space.
            String staticTime = cardView.getContext().getString(R.string.rule_card_time_text_secondary, timeStr2 + " " + timeStr_2);
            timeView.setText(staticTime);
            CardView cardView2 = calendarBinding.card;
            CardView cardView3 = typeBinding.card;
            CardView cardView4 = wifiBinding.card;
            // These views share one alpha: fully opaque when the rule is enabled and 0.33 when it
            // is disabled.
            List<View> itemsToAnimate = CollectionsKt.listOf(
                    new View[]{
                            nameView, appsList, daysRoot, editButton,
                            cardView2, cardView3, cardView4, timeGuide, wifiOrCalendarTextHolder
                    }
            );
            for (View element : itemsToAnimate) {
                float alpha = rule.isEnabled ? 1.0f : 0.33f;
                element.setAlpha(alpha);
            }

            // These run after the loop, so appsList, which is also in the list above, ends at 0.85
            // rather than 1.0 when the rule is enabled.
            timeView.setAlpha(rule.isEnabled ? 0.7f : 0.33f);
            appsList.setAlpha(rule.isEnabled ? 0.85f : 0.33f);
            // Each click target gets a listener built from this row's RulePlus and the adapter,
            // plus its own integer. Some constructors take the adapter first and some take the
            // rule first.
            timeToggle.setOnClickListener(new RuleActionClickListener(adapter, rulePlus, 0));
            dateToggle.setOnClickListener(new RuleActionClickListener(adapter, rulePlus, 3));
            // Only the row at position 0 schedules the tip coroutine, and only while its tip is
            // not marked shown. It runs after 500 ms in the adapter's scope, so it is cancelled
            // with the owner's lifecycle.
            if (holder.getPosition() == 0) {
                if (!rulePlus.tipIsShown) {
                    QueryHelper.launchDelayed(adapter.scope, 500L, new RuleOptionsCoroutine(binding, adapter, null));
                }
            }

            // Converts each RuleDay to its short weekday name in the default locale, keeping the
            // order of timeFrame.
            List<RuleDay> timeFrame = rule.timeFrame;
            List<String> daysOfWeekToString = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeFrame, 10));
            for (RuleDay day : timeFrame) {
                daysOfWeekToString.add(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            }

            TextView[] textViews = new TextView[]{
                    daysView.day0,
                    daysView.day1,
                    daysView.day2,
                    daysView.day3,
                    daysView.day4,
                    daysView.day5,
                    daysView.day6
            };
            List<TextView> dayTextViews = CollectionsKt.listOf(textViews);
            // All seven day slots are hidden first, so a recycled row with more days than the
            // current rule shows none of the old ones.
            for (TextView dayTextView : dayTextViews){
                dayTextView.setVisibility(View.GONE);
            }

            int index = 0;
            for (String dayString : daysOfWeekToString){
                // Index 0 is never negative, so the check only stops indexes past the last slot,
                // which is 6. Example: three days fill day0 to day2 and leave day3 to day6 hidden.
                // An eighth day would be skipped without error.
                boolean isInRange = 0 <= index ? index <= CollectionsKt.getLastIndex(dayTextViews) : false;
                if (isInRange){
                    TextView dayTextView = dayTextViews.get(index);
                    dayTextView.setText(dayString);
                    dayTextView.setVisibility(View.VISIBLE);
                }
                index++;
            }

            // Exactly one of the three flags can be true. A policy of any other subtype falls
            // through to the throw below.
            PhoneBlockPolicy phoneBlockPolicy = rule.phoneBlockPolicy;
            boolean isAllAccount = phoneBlockPolicy instanceof PhoneBlockPolicy.All;
            boolean isSelectionAccount = phoneBlockPolicy instanceof PhoneBlockPolicy.Selection;
            boolean noOptionSim = phoneBlockPolicy instanceof PhoneBlockPolicy.None;
            String tipTextStr;
            TextView titleText;
            TextView valueText;
            View panelIcon;
            View headerIcon;
            if (isAllAccount) {
                List<SIMAccount> accounts = ((PhoneBlockPolicy.All) phoneBlockPolicy).getSimCards();
                boolean hasSim1 = false;
                // Four separate scans of the same list: whether slot 1 exists, whether slot 2
                // exists, then the first account in each slot. Slot numbers other than 1 and 2 are
                // ignored.
                for (SIMAccount account : accounts) {
                    if (account.simSlot == 1) {
                        hasSim1 = true;
                        break;
                    }
                }
                boolean hasSim2 = false;
                for (SIMAccount account : accounts) {
                    if (account.simSlot == 2) {
                        hasSim2 = true;
                        break;
                    }
                }
                SIMAccount sim1Account = null;
                for (SIMAccount account : accounts) {
                    if (account.simSlot == 1) {
                        sim1Account = account;
                        break;
                    }
                }
                SIMAccount sim2Account = null;
                for (SIMAccount account : accounts) {
                    if (account.simSlot == 2) {
                        sim2Account = account;
                        break;
                    }
                }
                headerIcon = sim1Icon;
                // The literals are View.VISIBLE (0) and View.GONE (8). An icon and its label are
                // shown only when an account exists for that slot.
                headerIcon.setVisibility(hasSim1 ? 0 : 8);
                valueText = (TextView)sim1Label;
                valueText.setVisibility(hasSim1? View.VISIBLE : View.GONE);
                String sim1Name = sim1Account != null ? sim1Account.label : null;
                // A slot's name is the account label. Only when the label is null are the carrier
                // name and the unknown-SIM string passed to AppUtils.orDefault. The same is done
                // when no account exists for the slot, since both values then start out null.
                if (sim1Name == null) {
                    String carrierName = sim1Account != null ? sim1Account.carrierName : null;
                    String unknownSim = timeGuide.getContext().getString(R.string.sim_unknown);
                    sim1Name = AppUtils.orDefault(carrierName, unknownSim);
                }
                valueText.setText(sim1Name);
                panelIcon = sim2Icon;
                panelIcon.setVisibility(hasSim2 ? 0 : 8);
                valueText = (TextView)sim2Label;
                valueText.setVisibility(hasSim2 ? 0 : 8);
                String sim2Name = sim2Account != null ? sim2Account.label : null;
                if (sim2Name == null) {
                    String carrierName = sim2Account != null ? sim2Account.carrierName : null;
                    String unknownSim = timeGuide.getContext().getString(R.string.sim_unknown);
                    sim2Name = AppUtils.orDefault(carrierName, unknownSim);
                }
                valueText.setText(sim2Name);
                // The All policy differs from Selection only in this tip string. Both fill the two
                // slot rows the same way.
                tipTextStr = timeGuide.getContext().getString(R.string.block_selected_sim_success);
            } else if (isSelectionAccount) {
                List<SIMAccount> accountsList = ((PhoneBlockPolicy.Selection) phoneBlockPolicy).getSimCards();
                boolean hasSim1 = false;
                for (SIMAccount account : accountsList) {
                    if (account.simSlot == 1) {
                        hasSim1 = true;
                        break;
                    }
                }
                boolean hasSim2 = false;
                for (SIMAccount account : accountsList) {
                    if (account.simSlot == 2) {
                        hasSim2 = true;
                        break;
                    }
                }
                SIMAccount account$iv2 = null;
                for (SIMAccount element$iv : accountsList) {
                    if (element$iv.simSlot == 1) {

                        account$iv2 = element$iv;
                        break;
                    }
                }
                SIMAccount account$iv = null;
                for (SIMAccount element$iv : accountsList) {
                    if (element$iv.simSlot == 2) {

                        account$iv = element$iv;
                        break;
                    }
                }
                headerIcon = sim1Icon;
                headerIcon.setVisibility(hasSim1 ? 0 : 8);
                titleText = (TextView)sim1Label;
                titleText.setVisibility(hasSim1? View.VISIBLE: View.GONE);
                String sim1Name = account$iv2 != null ? account$iv2.label : null;
                if (sim1Name == null) {
                    String carrierName = account$iv2 != null ? account$iv2.carrierName : null;
                    String unknownSim = timeGuide.getContext().getString(R.string.sim_unknown);
                    sim1Name = AppUtils.orDefault(carrierName, unknownSim);
                }
                titleText.setText(sim1Name);
                panelIcon = sim2Icon;
                panelIcon.setVisibility(hasSim2 ? 0 : 8);
                titleText = (TextView)sim2Label;
                titleText.setVisibility(hasSim2 ? 0 : 8);
                String sim2Name = account$iv != null ? account$iv.label : null;
                if (sim2Name == null) {
                    String carrierName = account$iv != null ? account$iv.carrierName : null;
                    String unknownSim = timeGuide.getContext().getString(R.string.sim_unknown);
                    sim2Name = AppUtils.orDefault(carrierName, unknownSim);
                }
                titleText.setText(sim2Name);
                tipTextStr = timeGuide.getContext().getString(R.string.block_sim_selection_success);
            } else {
                // For None, only the tip text is set and the slot views keep their previous state.
                // That state is not seen, because the SIM info card is hidden below for this
                // policy.
                if (!noOptionSim) {
                    throw new NoWhenBranchMatchedException();
                }

                tipTextStr = timeGuide.getContext().getString(R.string.block_sim_unselected);
            }

            // guide_end receives the tip text chosen by the policy branch on every path.
            titleText = simInfo.guideEnd;
            titleText.setText(tipTextStr);
            // The card shows only when the adapter enables SIM info and the policy is All or
            // Selection.
            simInfoCard.setVisibility((adapter.simInfoEnabled && !noOptionSim) ? 0 : 8);
            View ruleEnableIcon = binding.ruleEnabledIcon;
            // The enabled icon and the disabled overlay card always have opposite visibility.
            ruleEnableIcon.setVisibility((rule.isEnabled) ? 0 : 8);
            View ruleDisabledCard = binding.cardRuleDisabled;
            ruleDisabledCard.setVisibility(rule.isEnabled ? 8 : 0);
            simInfoToggle.setOnClickListener(new RuleActionClickListener(rulePlus, adapter, 4));
            ruleDisabledCard.setOnClickListener(new RuleActionClickListener(adapter, rulePlus, 5));
            boolean isTimerType;
            // A rule counts as a timer rule whenever timerEndEpochMs is non-null, whatever its
            // type. That choice picks the theme attributes for the card background and the icon
            // tint.
            isTimerType = rule.timerEndEpochMs != null;
            int resourceAttr = isTimerType ? R.attr.rule_card_timer_background_color : android.R.attr.colorBackground;
            int resourceAttr2 = isTimerType ? R.attr.rule_card_timer_background_color_secondary : R.attr.rule_card_normal_background_color_secondary;
            CardView cardBackground = binding.cardBackground;
            // The colour is resolved against the card's context, so it follows the current theme.
            int color = ThemeUtils.resolveColor(cardView.getContext(), resourceAttr);
            cardBackground.setCardBackgroundColor(color);
            color = ThemeUtils.resolveColor(cardView.getContext(), resourceAttr2);
            binding.cardIcon.setColorFilter(color);
            cardBackground.setOnClickListener(new RuleActionClickListener(adapter, rulePlus, 6));
            binding.moreButton.setOnClickListener(new RuleActionClickListener(rulePlus, adapter, 7));
            binding.actionButton.setOnClickListener(new RuleActionClickListener(rulePlus, adapter, 8));
            cardView.setOnClickListener(new RuleActionClickListener(rulePlus, adapter, 9));
            // Long press is handled by a separate ItemLongClickListener, which gets the adapter
            // and the rule in the opposite order.
            cardView.setOnLongClickListener(new ItemLongClickListener(1, adapter, rulePlus));
            helpToggle.setOnClickListener(new RuleActionClickListener(adapter, rulePlus, 10));
            daysRoot.setOnClickListener(new RuleActionClickListener(adapter, rulePlus, 1));
            wifiOrCalendarTextHolder.setOnClickListener(new RuleActionClickListener(rulePlus, adapter, 2));
            List apps = rule.appsWithUser;
            // The end fade is visible (0) when the rule has apps and gone (8) when the list is
            // empty.
            endFadeRecyclerview.setVisibility(apps.isEmpty() ^ true ? 0 : 8);
            // A new RuleActionsAdapter is created on every bind, sharing the parent's scope. Its
            // two ItemAction arguments take the rule and the adapter in opposite orders.
            ListAdapter itemAdapter = new RuleActionsAdapter(adapter.scope, new ItemAction(rulePlus, adapter), new ItemAction(adapter, rulePlus));
            // The nested list is filled from appsWithUserPlus, while the fade visibility above is
            // decided by rule.appsWithUser.
            itemAdapter.submitList(rulePlus.appsWithUserPlus);
            appsList.setAdapter(itemAdapter);
        }

    /**
     * Builds the row binding by hand. Each required child is looked up by id, and the first
     * missing one throws a NullPointerException naming its resource. Some ids are only checked for
     * existence and are not stored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself and the parent is
        // used only for layout parameters.
        View view = LayoutInflaters.inflate(parent, R.layout.item_rule, parent, false);
        int id = R.id.card_rule_disabled;
        CardView cardRuleDisabled = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardRuleDisabled == null) {
            throw missingView(view, id);
        }
        // The cast assumes the root of item_rule is a MaterialCardView, which onBindViewHolder
        // then styles with stroke colour and width.
        MaterialCardView cardView = (MaterialCardView) view;
        id = R.id.disabled_icon;
        // disabled_icon is required to exist but is not put in the binding, and the same holds for
        // action_icon, rule_type_icon, guideline and separator.
        if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
            throw missingView(view, id);
        }
        id = R.id.action_button;
        CardView actionButton = (CardView) ViewBindings.findChildViewById(view, id);
        if (actionButton == null) {
            throw missingView(view, id);
        }
        id = R.id.action_icon;
        if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
            throw missingView(view, id);
        }
        id = R.id.end_fade_recyclerview;
        View endFadeRecyclerview = ViewBindings.findChildViewById(view, id);
        if (endFadeRecyclerview == null) {
            throw missingView(view, id);
        }
        id = R.id.wifi_card;
        View wifiCardView = ViewBindings.findChildViewById(view, id);
        if (wifiCardView == null) {
            throw missingView(view, id);
        }
        // The three Lottie cards are bound through LottieCardBinding.bindCard on their own root
        // views rather than looked up field by field here.
        LottieCardBinding wifiCard = LottieCardBinding.bindCard(wifiCardView);
        id = R.id.calendar_card;
        View calendarCardView = ViewBindings.findChildViewById(view, id);
        if (calendarCardView == null) {
            throw missingView(view, id);
        }
        LottieCardBinding calendarCard = LottieCardBinding.bindCard(calendarCardView);
        id = R.id.type_card;
        View typeCardView = ViewBindings.findChildViewById(view, id);
        if (typeCardView == null) {
            throw missingView(view, id);
        }
        LottieCardBinding typeCard = LottieCardBinding.bindCard(typeCardView);
        id = R.id.sim_info;
        View simInfoView = ViewBindings.findChildViewById(view, id);
        if (simInfoView == null) {
            throw missingView(view, id);
        }
        // the included sim info layout reports its own missing children
        int innerId = R.id.guide_end;
        // Children of the SIM info layout are searched under simInfoView, so a missing one is
        // reported against that root.
        TextView guideEnd = (TextView) ViewBindings.findChildViewById(simInfoView, innerId);
        if (guideEnd == null) {
            throw missingView(simInfoView, innerId);
        }
        innerId = R.id.sim_info_header;
        CardView simInfoHeader = (CardView) ViewBindings.findChildViewById(simInfoView, innerId);
        if (simInfoHeader == null) {
            throw missingView(simInfoView, innerId);
        }
        innerId = R.id.sim1_icon;
        ImageView sim1Icon = (ImageView) ViewBindings.findChildViewById(simInfoView, innerId);
        if (sim1Icon == null) {
            throw missingView(simInfoView, innerId);
        }
        innerId = R.id.sim1_label;
        TextView sim1Label = (TextView) ViewBindings.findChildViewById(simInfoView, innerId);
        if (sim1Label == null) {
            throw missingView(simInfoView, innerId);
        }
        innerId = R.id.sim2_icon;
        ImageView sim2Icon = (ImageView) ViewBindings.findChildViewById(simInfoView, innerId);
        if (sim2Icon == null) {
            throw missingView(simInfoView, innerId);
        }
        innerId = R.id.sim2_label;
        TextView sim2Label = (TextView) ViewBindings.findChildViewById(simInfoView, innerId);
        if (sim2Label == null) {
            throw missingView(simInfoView, innerId);
        }
        innerId = R.id.sim_info_card;
        CardView simInfoCard = (CardView) ViewBindings.findChildViewById(simInfoView, innerId);
        if (simInfoCard == null) {
            throw missingView(simInfoView, innerId);
        }
        // The binding is only constructed once all seven children are found, with the constraint
        // layout root first.
        GuidedLayoutBinding simInfo = new GuidedLayoutBinding((ConstraintLayout) simInfoView, guideEnd, simInfoHeader,
                sim1Icon, sim1Label, sim2Icon, sim2Label, simInfoCard);
        id = R.id.apps_list;
        RecyclerView appsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (appsList == null) {
            throw missingView(view, id);
        }
        id = R.id.time_view;
        TextView timeView = (TextView) ViewBindings.findChildViewById(view, id);
        if (timeView == null) {
            throw missingView(view, id);
        }
        id = R.id.days;
        View daysView = ViewBindings.findChildViewById(view, id);
        if (daysView == null) {
            throw missingView(view, id);
        }
        int dayId = R.id.day0;
        // The seven day TextViews must all exist, because onBindViewHolder indexes them in slot
        // order, day0 to day6.
        TextView day0 = (TextView) ViewBindings.findChildViewById(daysView, dayId);
        if (day0 == null) {
            throw missingView(daysView, dayId);
        }
        dayId = R.id.day1;
        TextView day1 = (TextView) ViewBindings.findChildViewById(daysView, dayId);
        if (day1 == null) {
            throw missingView(daysView, dayId);
        }
        dayId = R.id.day2;
        TextView day2 = (TextView) ViewBindings.findChildViewById(daysView, dayId);
        if (day2 == null) {
            throw missingView(daysView, dayId);
        }
        dayId = R.id.day3;
        TextView day3 = (TextView) ViewBindings.findChildViewById(daysView, dayId);
        if (day3 == null) {
            throw missingView(daysView, dayId);
        }
        dayId = R.id.day4;
        TextView day4 = (TextView) ViewBindings.findChildViewById(daysView, dayId);
        if (day4 == null) {
            throw missingView(daysView, dayId);
        }
        dayId = R.id.day5;
        TextView day5 = (TextView) ViewBindings.findChildViewById(daysView, dayId);
        if (day5 == null) {
            throw missingView(daysView, dayId);
        }
        dayId = R.id.day6;
        TextView day6 = (TextView) ViewBindings.findChildViewById(daysView, dayId);
        if (day6 == null) {
            throw missingView(daysView, dayId);
        }
        DaysBinding days = new DaysBinding((ConstraintLayout) daysView, day0, day1, day2, day3, day4, day5, day6, 0);
        id = R.id.rule_enabled_icon;
        ImageView ruleEnabledIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ruleEnabledIcon == null) {
            throw missingView(view, id);
        }
        id = R.id.rule_type_icon;
        if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
            throw missingView(view, id);
        }
        id = R.id.date_toggle;
        CardView dateToggle = (CardView) ViewBindings.findChildViewById(view, id);
        if (dateToggle == null) {
            throw missingView(view, id);
        }
        id = R.id.name_view;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
        if (nameView == null) {
            throw missingView(view, id);
        }
        id = R.id.guideline;
        if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
            throw missingView(view, id);
        }
        id = R.id.card_background;
        CardView cardBackground = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardBackground == null) {
            throw missingView(view, id);
        }
        id = R.id.card_icon;
        ImageView cardIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (cardIcon == null) {
            throw missingView(view, id);
        }
        id = R.id.edit_button;
        View editButton = ViewBindings.findChildViewById(view, id);
        if (editButton == null) {
            throw missingView(view, id);
        }
        id = R.id.more_button;
        View moreButton = ViewBindings.findChildViewById(view, id);
        if (moreButton == null) {
            throw missingView(view, id);
        }
        id = R.id.time_toggle;
        View timeToggle = ViewBindings.findChildViewById(view, id);
        if (timeToggle == null) {
            throw missingView(view, id);
        }
        id = R.id.sim_info_toggle;
        View simInfoToggle = ViewBindings.findChildViewById(view, id);
        if (simInfoToggle == null) {
            throw missingView(view, id);
        }
        id = R.id.separator;
        if (ViewBindings.findChildViewById(view, id) == null) {
            throw missingView(view, id);
        }
        id = R.id.subtitle_view;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitleView == null) {
            throw missingView(view, id);
        }
        id = R.id.wifi_or_calendar_text_holder;
        CardView wifiOrCalendarTextHolder = (CardView) ViewBindings.findChildViewById(view, id);
        if (wifiOrCalendarTextHolder == null) {
            throw missingView(view, id);
        }
        // The argument order must match the RuleItemBinding constructor. Every view passed here
        // was checked for null above.
        RuleItemBinding binding = new RuleItemBinding(cardView, cardRuleDisabled, actionButton,
                endFadeRecyclerview, wifiCard, calendarCard, typeCard, simInfo, appsList,
                timeView, days, ruleEnabledIcon, dateToggle, nameView,
                cardBackground, cardIcon, editButton, moreButton, timeToggle,
                simInfoToggle, subtitleView, wifiOrCalendarTextHolder);
        // The holder keeps this adapter, which onBindViewHolder reads back through getAdapter.
        return new RuleOptionsViewHolder(this, binding);

    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw and the compiler
     * sees that path end. getResourceName gives the full package:type/entry name of the id.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
