/*
 * Shows a list of phone-number strings as cards, each with a button that removes its number from
 * the view model's expandedRules set. onCreateViewHolder inflates the card and binds its child
 * views into a CardPanelBinding. onBindViewHolder formats the number for display and attaches a
 * kind-0 RuleClickListener that holds the holder and the number. List diffing uses the shared
 * DIFF_CALLBACK.
 */
package app.callers.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.notification.hush.start.RuleViewModel;
import app.binding.CardPanelBinding;
import app.blocking.HushUtils;
import app.ui.apps.DiffItemCallback;
import util.LayoutInflaters;

public final class RuleListAdapter extends androidx.recyclerview.widget.ListAdapter {
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(20, 0);
    /**
     * Passed to every holder so that all the click handlers reach the same expandedRules data.
     */
    public final RuleViewModel ruleViewModel;

    public RuleListAdapter(RuleViewModel ruleViewModel) {
        super(DIFF_CALLBACK);
        G6.b_2.F(ruleViewModel, "ruleViewModel");
        this.ruleViewModel = ruleViewModel;
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        G6.b_2.F(parent, "parent");
        View root = LayoutInflaters.inflate(parent, 2131558548, parent, false);
        // Holds the ID of the view currently being looked up, so if a lookup returns null the
        // exception names exactly that view; it is reassigned before each of the five lookups.
        int phoneNumberTextView = 2131362177;
        TextView titleText = (TextView) j8.f_2.y(root, 2131362177);
        if (titleText != null) {
            phoneNumberTextView = 2131362280;
            Guideline guideline = (Guideline) j8.f_2.y(root, 2131362280);
            if (guideline != null) {
                phoneNumberTextView = 2131362778;
                ImageView imageView = (ImageView) j8.f_2.y(root, 2131362778);
                if (imageView != null) {
                    phoneNumberTextView = 2131362871;
                    View view = j8.f_2.y(root, 2131362871);
                    if (view != null) {
                        phoneNumberTextView = 2131362932;
                        Guideline guideline2 = (Guideline) j8.f_2.y(root, 2131362932);
                        if (guideline2 != null) {
                            CardPanelBinding binding = new CardPanelBinding((ConstraintLayout) root, titleText, guideline, imageView, view, guideline2);
                            RuleViewModel ruleViewModel = this.ruleViewModel;
                            return new RuleViewHolder(binding, ruleViewModel);
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent from the inflated layout.
        String resourceName = root.getResources().getResourceName(phoneNumberTextView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        RuleViewHolder holder2 = (RuleViewHolder) holder;
        Object p0 = getItem(position);
        G6.b_2.E(p0, "getItem(...)");
        String string = (String) p0;
        TextView titleText = holder2.binding.titleText;
        ConstraintLayout layout = (ConstraintLayout) holder2.binding.rootLayout;
        Context context = layout.getContext();
        G6.b_2.E(context, "getContext(...)");
        // Items are plain strings: the card shows the formatted number, while the remove click
        // deletes the raw string from the set.
        titleText.setText(HushUtils.Companion.formatPhoneNumberForSim(string, context, null));
        ((ImageView) holder2.binding.imageView).setOnClickListener(new RuleClickListener(0, holder2, string));
    }
}
