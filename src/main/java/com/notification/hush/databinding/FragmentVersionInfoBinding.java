/*
 * Holds the version-info screen's back button, toolbar title, list and footer button. bind checks
 * them in that order inside nested ifs, keeping the ID being looked up in id. The first one absent
 * drops control to a single throw that names it, and the root is cast to ConstraintLayout only
 * once all four are found. inflate builds the tree detached and passes its root to bind.
 */
package com.notification.hush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.notification.hush.R;

public final class FragmentVersionInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView back;
    public final TextView toolbarTitle;
    /**
     * The binding sets no adapter or layout manager on this list; the code using it supplies them.
     */
    public final RecyclerView list;
    public final Button footer;

    private FragmentVersionInfoBinding(ConstraintLayout rootView, ImageView back, TextView toolbarTitle, RecyclerView list, Button footer) {
        this.rootView = rootView;
        this.back = back;
        this.toolbarTitle = toolbarTitle;
        this.list = list;
        this.footer = footer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is added to parent by hand when attachToParent is true, so parent must be non-null
     * then. Either way, bind receives the inflated root.
     */
    public static FragmentVersionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_version_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVersionInfoBinding bind(View rootView) {
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle != null) {
                id = R.id.list;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.footer;
                    Button footer = ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                        return new FragmentVersionInfoBinding((ConstraintLayout) rootView, back, toolbarTitle, list, footer);
                    }
                }
            }
        }
        // For example, with back, toolbar_title and list present but footer missing, id is footer
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
