/*
 * bind looks up each option row under the given root and wraps it in a RuleOptionRowBinding. It
 * looks up the slider, the minutes text and the close button directly. It fails with a
 * NullPointerException that names the first id it can't find.
 */
package com.notification.hush.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.notification.hush.R;

/** Binding of the per-rule blocking options sheet. */
public final class BottomSheetFragmentRuleBlockingOptionsBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the view that every lookup in bind searched.
     */
    private final View rootView;
    public final RuleOptionRowBinding notUsingFeature;
    public final RuleOptionRowBinding notificationShade;
    public final RuleOptionRowBinding callMessageFeature;
    public final RuleOptionRowBinding repeatedCallersFeature;
    /**
     * repeatedCallersSlider and repeatedCallersMinutes are plain views, not wrapped rows.
     */
    public final Slider repeatedCallersSlider;
    public final TextView repeatedCallersMinutes;
    public final RuleOptionRowBinding appWidgetContainer;
    public final RuleOptionRowBinding intervalTile;
    public final RuleOptionRowBinding customizationTile;
    public final RuleOptionRowBinding moreInfoTile;
    public final MaterialButton closeButton;

    /**
     * Private, so instances come only from bind, which ensures that every field is non-null.
     */
    private BottomSheetFragmentRuleBlockingOptionsBinding(View rootView, RuleOptionRowBinding notUsingFeature,
            RuleOptionRowBinding notificationShade, RuleOptionRowBinding callMessageFeature,
            RuleOptionRowBinding repeatedCallersFeature, Slider repeatedCallersSlider, TextView repeatedCallersMinutes,
            RuleOptionRowBinding appWidgetContainer, RuleOptionRowBinding intervalTile,
            RuleOptionRowBinding customizationTile, RuleOptionRowBinding moreInfoTile, MaterialButton closeButton) {
        this.rootView = rootView;
        this.notUsingFeature = notUsingFeature;
        this.notificationShade = notificationShade;
        this.callMessageFeature = callMessageFeature;
        this.repeatedCallersFeature = repeatedCallersFeature;
        this.repeatedCallersSlider = repeatedCallersSlider;
        this.repeatedCallersMinutes = repeatedCallersMinutes;
        this.appWidgetContainer = appWidgetContainer;
        this.intervalTile = intervalTile;
        this.customizationTile = customizationTile;
        this.moreInfoTile = moreInfoTile;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds the sheet's already inflated root view. */
    public static BottomSheetFragmentRuleBlockingOptionsBinding inflate(View rootView) {
        return bind(rootView);
    }

    public static BottomSheetFragmentRuleBlockingOptionsBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the lookups run in this order and the first
        // missing id is the one reported. RuleOptionRowBinding.bind runs on each found row before
        // the later views are looked up.
        return new BottomSheetFragmentRuleBlockingOptionsBinding(rootView,
                RuleOptionRowBinding.bind(require(rootView, R.id.not_using_feature)),
                RuleOptionRowBinding.bind(require(rootView, R.id.notification_shade)),
                RuleOptionRowBinding.bind(require(rootView, R.id.call_message_feature)),
                RuleOptionRowBinding.bind(require(rootView, R.id.repeated_callers_feature)),
                require(rootView, R.id.repeated_callers_slider),
                require(rootView, R.id.repeated_callers_minutes),
                RuleOptionRowBinding.bind(require(rootView, R.id.app_widget_container)),
                RuleOptionRowBinding.bind(require(rootView, R.id.interval_tile)),
                RuleOptionRowBinding.bind(require(rootView, R.id.customization_tile)),
                RuleOptionRowBinding.bind(require(rootView, R.id.more_info_tile)),
                require(rootView, R.id.close_button));
    }

    /**
     * Generic on the return type, so the caller's expected type picks T. A view of another class
     * under that id fails with ClassCastException at the call site rather than here.
     */
    static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName gives the full package:type/entry name of the id, and it throws
            // Resources.NotFoundException for an id unknown to the resources.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
