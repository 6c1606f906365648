/*
 * Holds the privacy-policy screen's back button and web view. inflate builds the view tree
 * detached, optionally adds it to the parent, and passes it to bind. bind finds both views and
 * throws, naming the first one absent.
 */
package com.notification.hush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.notification.hush.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final WebView webView;

    private FragmentPrivacyPolicyBinding(ConstraintLayout rootView, ImageView backButton, WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be the layout's ConstraintLayout. id tracks the current lookup so the message
     * names the missing view, for example web_view when the back button is found but the web view
     * is not.
     */
    public static FragmentPrivacyPolicyBinding bind(View rootView) {
        int id = R.id.back_button;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, backButton, webView);
            }
        }
        // getResourceName gives the readable package:type/entry form of the numeric ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
