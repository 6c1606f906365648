/*
 * Wraps an already inflated create-rule layout so its views can be reached as typed fields without
 * repeated lookups. bind treats the given view as the root and resolves each required child by ID
 * through require. It wraps the toolbar and step-button subtrees in their own bindings, then calls
 * the private constructor. No inflate method exists here, so the caller inflates the layout and
 * passes its root.
 */
package com.notification.hush.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.notification.hush.R;

/**
 * Binding of fragment_create_rule: the step tabs, the pager of steps and the Back/Next row.
 */
public final class FragmentCreateRuleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CreateRuleToolbarBinding toolbar;
    public final TextView editHeaderTag;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final CreateRuleStepButtonsBinding stepButtons;
    public final MaterialButton backButton;
    public final MaterialButton nextButton;

    /**
     * Private, so bind is the one way to build an instance, and every view looked up by require
     * has been found by the time it runs.
     */
    private FragmentCreateRuleBinding(LinearLayout rootView, CreateRuleToolbarBinding toolbar, TextView editHeaderTag, TabLayout tabLayout, ViewPager2 viewPager, CreateRuleStepButtonsBinding stepButtons, MaterialButton backButton, MaterialButton nextButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editHeaderTag = editHeaderTag;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.stepButtons = stepButtons;
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException before any lookup.
     * Java evaluates the arguments left to right, so the first missing ID in this list is the one
     * the exception names.
     */
    public static FragmentCreateRuleBinding bind(View view) {
        return new FragmentCreateRuleBinding(
                (LinearLayout) view,
                CreateRuleToolbarBinding.bind(require(view, R.id.toolbar)),
                require(view, R.id.editHeaderTag),
                require(view, R.id.tabLayout),
                require(view, R.id.viewPager),
                new CreateRuleStepButtonsBinding(require(view, R.id.stepButtons)),
                require(view, R.id.backButton),
                require(view, R.id.nextButton));
    }

    /**
     * T is inferred from the parameter each result fills, so a view with the right ID but the
     * wrong class fails with ClassCastException at the call site.
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }
}
