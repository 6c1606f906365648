/*
 * Shows More-menu entries in a RecyclerView list: onCreateViewHolder inflates one row, checks that
 * each required child view is present, and wraps them in a GuidedLayoutBinding held by an
 * ItemViewHolder together with the adapter's click listener. onBindViewHolder then fills the row
 * from a MoreItem, styling the APPFINITY entry differently from the rest and attaching a
 * ClickHandler to the row root. The row's original card color is stashed in the card's tag at
 * creation so binding can restore it.
 */
package app.more.menu;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.notification.hush.R;

import app.ui.apps.DiffItemCallback;

import app.binding.GuidedLayoutBinding;

import app.hush.state.MoreAction;

import app.hush.state.MoreItem;

import app.clicks.ClickHandler;

import telecom.ThemeUtils;

import util.LayoutInflaters;

import androidx.recyclerview.widget.ListAdapter;

/**
 * Adapter for the items of the More menu.
 */
public final class ItemAdapter extends ListAdapter {

    /**
     * Shared by every instance; ListAdapter uses it to diff submitted lists.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(7, 0);

    /**
     * Passed unchanged to each holder created here.
     */
    public final kotlin.jvm.functions.Function1 clickListener;

    public ItemAdapter(kotlin.jvm.functions.Function1 clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;

    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        MoreItem item = (MoreItem) getItem(position);
        GuidedLayoutBinding binding = holder.binding;
        binding.titleText.setText(item.title);
        ImageView header = (ImageView) binding.actionButton;
        header.setImageResource(item.icon);
        // Rows are recycled, so each branch resets all five properties the other branch changes:
        // color filter, alpha, both scales and card background.
        if(item.type != MoreAction.APPFINITY ){
            Context context = binding.getRoot().getContext();
            // tint with a theme color attribute
            int color = ThemeUtils.resolveThemeColor(context, 2130969272);
            header.setColorFilter(color);
            header.setAlpha(0.85f);
            header.setScaleX(1f);
            header.setScaleY(1f);
            CardView panel = (CardView) binding.cancelButton;
            // Restores the color saved in the tag by onCreateViewHolder, undoing the pink set if
            // this holder last showed APPFINITY.
            panel.setCardBackgroundColor((ColorStateList) panel.getTag());
        }
        else{
            header.clearColorFilter();
            header.setAlpha(1f);
            // Scales the APPFINITY icon up by a third; the other branch sets it back to 1.
            header.setScaleX(1.33f);
            header.setScaleY(1.33f);
            CardView panel = (CardView) binding.cancelButton;
            Context context = binding.getRoot().getContext();
            panel.setCardBackgroundColor(ContextCompat.getColor(context, R.color.neon_color_filter_pink));
        }
        binding.getRoot().setOnClickListener(new ClickHandler(9, holder, item));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflaters.inflate(parent, 2131558553, parent, false);
        // missingId is advanced before each lookup, so the exception names the first absent view;
        // for example a null Guideline lookup leaves it at 2131362280.
        int missingId = 2131362113;
        ImageView imageView = (ImageView) j8.f_2.y(view, 2131362113);
        if (imageView != null) {
            missingId = 2131362280;
            Guideline firstGuideline = (Guideline) j8.f_2.y(view, 2131362280);
            if (firstGuideline != null) {
                missingId = 2131362588;
                ImageView iconView = (ImageView) j8.f_2.y(view, 2131362588);
                if (iconView != null) {
                    missingId = 2131362589;
                    CardView cardView = (CardView) j8.f_2.y(view, 2131362589);
                    if (cardView != null) {
                        // Saved before binding so onBindViewHolder can restore the card's layout
                        // color on recycled rows.
                        cardView.setTag(cardView.getCardBackgroundColor());
                        missingId = 2131362591;
                        TextView textView = (TextView) j8.f_2.y(view, 2131362591);
                        if (textView != null) {
                            missingId = 2131362871;
                            View lineView = j8.f_2.y(view, 2131362871);
                            if (lineView != null) {
                                missingId = 2131362932;
                                Guideline secondGuideline = (Guideline) j8.f_2.y(view, 2131362932);
                                if (secondGuideline != null) {
                                    // The cast requires the inflated root to be a
                                    // ConstraintLayout.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    GuidedLayoutBinding binding = new GuidedLayoutBinding(root, imageView, firstGuideline,
                                            iconView, cardView, textView, lineView, secondGuideline);
                                    kotlin.jvm.functions.Function1 clickListener = this.clickListener;
                                    return new ItemViewHolder(binding, clickListener);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId is appended to
        // the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
