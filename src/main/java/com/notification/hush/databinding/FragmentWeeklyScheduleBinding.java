/*
 * Gathers the weekly schedule screen's views into one object. bind looks up each required view in
 * a fixed sequence, throwing on the first absent one. It builds nested bindings for the time range
 * slider and the info banner, wraps the buttons container in a lambda ViewBinding, and passes the
 * lot to the public constructor. Several constructor arguments land in two fields each, so both
 * field names reach the same object and a change made through one is seen through the other.
 */
package com.notification.hush.databinding;

import app.binding.InfoBannerBinding;
import app.binding.RangeSliderBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.notification.hush.R;

/**
 * The weekly schedule screen: the list of days, the time range card for the picked day, the
 * inside/outside toggle, the week mode button and the info banner. Some views are known under two
 * names, as the handlers of the screen use both.
 */
public final class FragmentWeeklyScheduleBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialButtonToggleGroup toggleGroup;
    /** Blocks inside the time frames. */
    public final MaterialButton radioInside;
    public final MaterialButton blockButton;
    /** Blocks outside the time frames. */
    public final MaterialButton radioOutside;
    public final MaterialButton allowButton;
    public final MaterialButton examplesButton;
    public final RangeSliderBinding timeRange;
    public final RangeSliderBinding timeSelection;
    /** The summary of the picked days; a tap shows examples of time frames. */
    public final TextView summary;
    public final TextView scheduleSummary;
    /**
     * A ViewBinding whose getRoot returns the buttons container view; bind creates it as a lambda.
     */
    public final ViewBinding buttonsContainer;
    public final MaterialButton confirmButtonTimeframe;
    public final MaterialButton continueButton;
    public final TextView title;
    public final View infoButton;
    public final View weekButton;
    public final TextView weekModeText;
    public final View dimmer;
    public final ScrollView scroll;
    public final ScrollView scrollView;
    public final InfoBannerBinding infoBanner;
    public final InfoBannerBinding banner;

    /**
     * Takes 17 arguments but fills 24 fields. blockButton, allowButton, timeSelection,
     * scheduleSummary, continueButton, scrollView and banner are set from the same arguments as
     * radioInside, radioOutside, timeRange, summary, confirmButtonTimeframe, scroll and
     * infoBanner.
     */
    public FragmentWeeklyScheduleBinding(
            FrameLayout rootView,
            RecyclerView recyclerView,
            MaterialButtonToggleGroup toggleGroup,
            MaterialButton radioInside,
            MaterialButton radioOutside,
            MaterialButton examplesButton,
            RangeSliderBinding timeRange,
            TextView summary,
            ViewBinding buttonsContainer,
            MaterialButton confirmButtonTimeframe,
            TextView title,
            View infoButton,
            View weekButton,
            TextView weekModeText,
            View dimmer,
            ScrollView scroll,
            InfoBannerBinding infoBanner) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toggleGroup = toggleGroup;
        this.radioInside = radioInside;
        this.blockButton = radioInside;
        this.radioOutside = radioOutside;
        this.allowButton = radioOutside;
        this.examplesButton = examplesButton;
        this.timeRange = timeRange;
        this.timeSelection = timeRange;
        this.summary = summary;
        this.scheduleSummary = summary;
        this.buttonsContainer = buttonsContainer;
        this.confirmButtonTimeframe = confirmButtonTimeframe;
        this.continueButton = confirmButtonTimeframe;
        this.title = title;
        this.infoButton = infoButton;
        this.weekButton = weekButton;
        this.weekModeText = weekModeText;
        this.dimmer = dimmer;
        this.scroll = scroll;
        this.scrollView = scroll;
        this.infoBanner = infoBanner;
        this.banner = infoBanner;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike ViewBindings.findChildViewById, root.findViewById also tests root itself and then
     * searches every descendant, returning the first view with the ID.
     */
    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /** Binds an inflated weekly schedule layout; the first missing view is named in the error. */
    public static FragmentWeeklyScheduleBinding bind(View view) {
        // The order of these calls decides which ID the exception names when several are missing:
        // the earliest one here.
        RecyclerView recyclerView = require(view, R.id.recycler_view);
        MaterialButtonToggleGroup toggleGroup = require(view, R.id.toggle_group);
        MaterialButton radioInside = require(view, R.id.radio_inside);
        MaterialButton radioOutside = require(view, R.id.radio_outside);
        MaterialButton examplesButton = require(view, R.id.examples_button);
        // time_range is required first, so RangeSliderBinding.bind never receives null.
        RangeSliderBinding timeRange = RangeSliderBinding.bind(require(view, R.id.time_range));
        TextView summary = require(view, R.id.schedule_summary);
        View buttons = require(view, R.id.buttons_container);
        MaterialButton confirmButtonTimeframe = require(view, R.id.confirm_button_timeframe);
        TextView title = require(view, R.id.title);
        View infoButton = require(view, R.id.info_button);
        View weekButton = require(view, R.id.week_button);
        TextView weekModeText = require(view, R.id.week_mode_text);
        View dimmer = require(view, R.id.dimmer);
        // The scroll_view view ends up under both scroll and scrollView.
        ScrollView scroll = require(view, R.id.scroll_view);
        // The banner must be a MaterialCardView, since the inferred type makes the call site cast
        // to it.
        MaterialCardView banner = require(view, R.id.info_banner);
        // The heading, body and close button are searched inside the banner only, so views with
        // the same IDs elsewhere are ignored.
        InfoBannerBinding infoBanner = new InfoBannerBinding(banner, require(banner, R.id.banner_heading),
                require(banner, R.id.banner_body), require(banner, R.id.banner_close_button));
        // ViewBinding has the single abstract method getRoot, so () -> buttons is a ViewBinding
        // whose root is the buttons container. The cast of view to FrameLayout comes after every
        // lookup, so a missing view is reported before a wrong root type.
        return new FragmentWeeklyScheduleBinding((FrameLayout) view, recyclerView, toggleGroup, radioInside, radioOutside,
                examplesButton, timeRange, summary, () -> buttons, confirmButtonTimeframe, title, infoButton,
                weekButton, weekModeText, dimmer, scroll, infoBanner);
    }
}
