/*
 * Holds the video screen's player, progress bar, back button, info and error texts and retry
 * button. inflate builds the tree detached, adds it to parent if asked and calls bind. bind finds
 * the six views in a fixed order, each inside the previous check, and stores the ID being sought
 * in id. The first missing view ends the walk and the throw names it. The root is cast to
 * FrameLayout only after all six are found.
 */
package com.notification.hush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.notification.hush.R;

public final class FragmentVideoBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * PlayerView is the media3 UI view that shows a player's video and controls; this binding
     * attaches no player to it.
     */
    public final PlayerView player;
    public final ProgressBar progress;
    public final ImageButton back;
    public final TextView info;
    public final TextView error;
    public final Button retry;

    private FragmentVideoBinding(FrameLayout rootView, PlayerView player, ProgressBar progress, ImageButton back, TextView info, TextView error, Button retry) {
        this.rootView = rootView;
        this.player = player;
        this.progress = progress;
        this.back = back;
        this.info = info;
        this.error = error;
        this.retry = retry;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent is allowed only with attachToParent false, since addView is called on it
     * otherwise.
     */
    public static FragmentVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters for the message: with player and progress present but back missing, id is back
     * when control reaches the throw, whatever else is absent.
     */
    public static FragmentVideoBinding bind(View rootView) {
        int id = R.id.player;
        PlayerView player = ViewBindings.findChildViewById(rootView, id);
        if (player != null) {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = R.id.back;
                ImageButton back = ViewBindings.findChildViewById(rootView, id);
                if (back != null) {
                    id = R.id.info;
                    TextView info = ViewBindings.findChildViewById(rootView, id);
                    if (info != null) {
                        id = R.id.error;
                        TextView error = ViewBindings.findChildViewById(rootView, id);
                        if (error != null) {
                            id = R.id.retry;
                            Button retry = ViewBindings.findChildViewById(rootView, id);
                            if (retry != null) {
                                return new FragmentVideoBinding((FrameLayout) rootView, player, progress, back, info, error, retry);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
