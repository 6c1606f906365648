/*
 * View binding for fragment_appfinity, with a Lottie animation, a media player view and an app
 * list under a ConstraintLayout root. inflate creates the layout and bind resolves the three
 * children. bind throws a NullPointerException that names the first id it can't find.
 */
package com.notification.hush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.notification.hush.R;

public final class FragmentAppfinityBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView lottieView;
    public final PlayerView playerView;
    public final RecyclerView rvApps;

    private FragmentAppfinityBinding(ConstraintLayout rootView, LottieAnimationView lottieView, PlayerView playerView, RecyclerView rvApps) {
        this.rootView = rootView;
        this.lottieView = lottieView;
        this.playerView = playerView;
        this.rvApps = rvApps;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAppfinityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's root rather than the parent, while the parent still supplies layout params.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_appfinity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAppfinityBinding bind(View rootView) {
        // id is updated before each lookup so that on failure it holds the id that wasn't found.
        // For example, a missing player_view leaves id = R.id.player_view for the message.
        int id = R.id.lottie_view;
        LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
        if (lottieView != null) {
            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView != null) {
                id = R.id.rv_apps;
                RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
                if (rvApps != null) {
                    // The cast throws ClassCastException when the root isn't a ConstraintLayout.
                    return new FragmentAppfinityBinding((ConstraintLayout) rootView, lottieView, playerView, rvApps);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
