package com.notification.hush.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.notification.hush.R;

/**
 * Binding of one row of the blocking options sheet. Switch rows have a toggle, tile rows an end
 * icon and the warning row an info button; the views a row lacks are null.
 */
public final class RuleOptionRowBinding implements ViewBinding {
    private final View rootView;
    public final View root;
    public final ImageView icon;
    public final TextView title;
    public final View toggle;
    public final View endIcon;
    public final View infoButton;

    private RuleOptionRowBinding(View rootView, ImageView icon, TextView title, View toggle, View endIcon, View infoButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.icon = icon;
        this.title = title;
        this.toggle = toggle;
        this.endIcon = endIcon;
        this.infoButton = infoButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RuleOptionRowBinding bind(View rootView) {
        return new RuleOptionRowBinding(rootView,
                BottomSheetFragmentRuleBlockingOptionsBinding.require(rootView, R.id.option_icon),
                BottomSheetFragmentRuleBlockingOptionsBinding.require(rootView, R.id.option_title),
                rootView.findViewById(R.id.option_toggle),
                rootView.findViewById(R.id.option_end_icon),
                rootView.findViewById(R.id.option_info_button));
    }
}
