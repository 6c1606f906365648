/*
 * Turns the onboarding layout into an object holding its root, the pager and the dot indicator tab
 * strip. inflate creates the view tree and hands it to bind. bind looks up both children and
 * throws if either is missing, so a returned binding has both set.
 */
package com.notification.hush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.notification.hush.R;

public final class FragmentOnboardingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 onboardingPager;
    public final TabLayout dotIndicator;

    private FragmentOnboardingBinding(ConstraintLayout rootView, ViewPager2 onboardingPager, TabLayout dotIndicator) {
        this.rootView = rootView;
        this.onboardingPager = onboardingPager;
        this.dotIndicator = dotIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated detached and added by hand, so bind receives the layout root rather
     * than parent. With attachToParent true, a null parent throws from addView.
     */
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingBinding bind(View rootView) {
        // id is overwritten before each lookup, so after a failed lookup it still names that view;
        // for example, a found pager with a missing indicator reports dot_indicator.
        int id = R.id.onboarding_pager;
        ViewPager2 onboardingPager = ViewBindings.findChildViewById(rootView, id);
        if (onboardingPager != null) {
            id = R.id.dot_indicator;
            TabLayout dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator != null) {
                return new FragmentOnboardingBinding((ConstraintLayout) rootView, onboardingPager, dotIndicator);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
