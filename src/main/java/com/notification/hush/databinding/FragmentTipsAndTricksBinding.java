/*
 * Binds the tips-and-tricks screen: back button, toolbar, header texts and animation, a card, the
 * tips list and a footer. bind walks the required views in a fixed order, each inside a nested if,
 * keeping the ID being looked up in id. The three sections come from the section helper, which
 * also requires a title text view inside each. When any lookup fails, control falls through to a
 * single throw naming that id, so a returned binding has all ten fields set.
 */
package com.notification.hush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.notification.hush.R;

public final class FragmentTipsAndTricksBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView back;
    /**
     * toolbar, card and footer share the TipsSectionBinding type, each built from a section view
     * and the title text view found inside it.
     */
    public final TipsSectionBinding toolbar;
    public final View content;
    public final TextView titleText;
    public final TextView subtitle;
    public final LottieAnimationView animation;
    public final TipsSectionBinding card;
    public final RecyclerView list;
    public final TipsSectionBinding footer;

    private FragmentTipsAndTricksBinding(ConstraintLayout rootView, ImageView back, TipsSectionBinding toolbar, View content,
                                         TextView titleText, TextView subtitle, LottieAnimationView animation,
                                         TipsSectionBinding card, RecyclerView list, TipsSectionBinding footer) {
        this.rootView = rootView;
        this.back = back;
        this.toolbar = toolbar;
        this.content = content;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.animation = animation;
        this.card = card;
        this.list = list;
        this.footer = footer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, then adds the root by hand if asked, so bind gets the layout root. A null
     * parent with attachToParent true throws from addView.
     */
    public static FragmentTipsAndTricksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tips_and_tricks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns null when either the section or its title is missing, so the caller cannot tell
     * which, and its error names sectionId. For example, card present but card_text absent gives a
     * message naming card, not card_text.
     */
    private static TipsSectionBinding section(View rootView, int sectionId, int titleId) {
        View section = ViewBindings.findChildViewById(rootView, sectionId);
        if (section == null) {
            return null;
        }
        // The title is searched among the section's descendants, so a view with the same ID
        // elsewhere on the screen does not count.
        TextView title = ViewBindings.findChildViewById(section, titleId);
        return title == null ? null : new TipsSectionBinding(section, title);
    }

    public static FragmentTipsAndTricksBinding bind(View rootView) {
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.toolbar;
            TipsSectionBinding toolbar = section(rootView, id, R.id.toolbar_title);
            if (toolbar != null) {
                id = R.id.content;
                View content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = R.id.title_text;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = R.id.animation;
                            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
                            if (animation != null) {
                                id = R.id.card;
                                TipsSectionBinding card = section(rootView, id, R.id.card_text);
                                if (card != null) {
                                    id = R.id.list;
                                    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                                    if (list != null) {
                                        id = R.id.footer;
                                        TipsSectionBinding footer = section(rootView, id, R.id.footer_title);
                                        if (footer != null) {
                                            // The root cast happens only after every lookup has
                                            // succeeded, so a root that is not a ConstraintLayout
                                            // throws ClassCastException here.
                                            return new FragmentTipsAndTricksBinding((ConstraintLayout) rootView, back, toolbar,
                                                    content, titleText, subtitle, animation, card, list, footer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above came back null; id still holds the ID assigned just
        // before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
