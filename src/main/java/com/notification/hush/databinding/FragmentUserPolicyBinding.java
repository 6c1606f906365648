/*
 * Holds the user-policy screen's back button and toolbar title. inflate creates the tree detached,
 * attaches it if asked and calls bind. bind looks up both views by ID and throws, naming the first
 * one it cannot find.
 */
package com.notification.hush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.notification.hush.R;

public final class FragmentUserPolicyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView toolbarTitle;

    private FragmentUserPolicyBinding(ConstraintLayout rootView, ImageView backButton, TextView toolbarTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false to inflate and adding the root by hand means bind sees the layout root, not
     * parent. attachToParent true with a null parent throws from addView.
     */
    public static FragmentUserPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if back_button is found but toolbar_title is absent, id is left at toolbar_title,
     * so the message names that view.
     */
    public static FragmentUserPolicyBinding bind(View rootView) {
        int id = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle != null) {
                return new FragmentUserPolicyBinding((ConstraintLayout) rootView, backButton, toolbarTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
