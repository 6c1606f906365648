/*
 * Shows account items in a RecyclerView list. onCreateViewHolder inflates a row layout, looks up
 * each required child view in turn, and wraps them in a binding and an AccountViewHolder that also
 * carries the adapter's click listener. onBindViewHolder fills that binding from the AccountItem
 * at the position. Row position 0 is treated specially: its card and layout are disabled and its
 * stroke uses the surface colour. Only row 1 shows the header text. ListAdapter compares each new
 * list against the old one with DIFF_CALLBACK.
 */
package app.accounts;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.GuidelineLayoutBinding;
import com.notification.hush.R;
import app.clicks.ClickHandler;
import app.hush.state.AccountItem;
import app.http.KtUtils;
import app.rules.CallbackAdapter;
import app.ui.apps.DiffItemCallback;
import androidx.recyclerview.widget.ListAdapter;

import util.LayoutInflaters;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import recycler.RecyclerViewHolder;

import telecom.ThemeUtils;

import views.ViewFinder;

public final class AccountAdapter extends ListAdapter<AccountItem, RecyclerViewHolder> {
    /**
     * A single static instance is shared by every adapter and passed to the ListAdapter
     * constructor.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(5, 0);
    /**
     * Never called here; it is handed unchanged to each holder that onCreateViewHolder builds.
     */
    public final Function1 itemClickListener;

    public AccountAdapter(Function1 itemClickListener) {
        super(DIFF_CALLBACK);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        KtUtils.checkNotNullParameter(parent, "parent");
        View view = LayoutInflaters.inflate(parent, 2131558552, parent, false);
        // Tracks the id of the view being looked up, for the error message below
        int missingId = 2131362084;
        // The lookups are nested, so the first one that returns null ends the chain and falls
        // through to the exception below.
        MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(view, 2131362084);
        if (cardView != null) {
            // missingId is set before each lookup, so when a lookup fails the error names exactly
            // the view that was null.
            missingId = 2131362168;
            MaterialCardView cardView2 = (MaterialCardView) ViewFinder.findChildViewById(view, 2131362168);
            if (cardView2 != null) {
                missingId = 2131362280;
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(view, 2131362280);
                if (guideline != null) {
                    missingId = 2131362394;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131362394);
                    if (textView != null) {
                        missingId = 2131362396;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131362396);
                        if (imageView != null) {
                            missingId = 2131362417;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, 2131362417);
                            if (textView2 != null) {
                                missingId = 2131362932;
                                Guideline guideline2 = (Guideline) ViewFinder.findChildViewById(view, 2131362932);
                                if (guideline2 != null) {
                                    missingId = 2131362935;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, 2131362935);
                                    if (textView3 != null) {
                                        // This cast holds only if the inflated root is itself a
                                        // ConstraintLayout.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        GuidelineLayoutBinding binding = new GuidelineLayoutBinding(layout, cardView, cardView2,
                                                guideline, textView, imageView, textView2, guideline2, textView3);
                                        Function1 itemClickListener = this.itemClickListener;
                                        return new AccountViewHolder(binding, itemClickListener);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        // The cast is sound because onCreateViewHolder only ever creates AccountViewHolder.
        AccountViewHolder holder = (AccountViewHolder) viewHolder;
        Object item = getItem(position);
        KtUtils.checkNotNullExpressionValue(item, "getItem(...)");
        AccountItem accountItem = (AccountItem) item;
        GuidelineLayoutBinding binding = holder.binding;
        binding.titleText.setText(accountItem.getName());
        MaterialCardView materialCardView = (MaterialCardView) binding.cardView;
        // i is reused below as the header's show flag: it starts at 1 and stays 1 only for
        // position 1.
        int i = 1;
        // The first row can't be pressed. Both the card and its layout are disabled there, and
        // enabled at every other position.
        materialCardView.setEnabled(holder.getBindingAdapterPosition() != 0);
        binding.getLayout().setEnabled(holder.getBindingAdapterPosition() != 0);
        ((ImageView) binding.imageView).setImageResource(StringsKt.contains((CharSequence) accountItem.getName(), (CharSequence) "@", false) ? R.drawable.mail_primary_24dp : R.drawable.add_primary_24dp);
        TextView textView = (TextView) binding.subtitleText;
        KtUtils.checkNotNullExpressionValue(textView, "header");
        if (holder.getBindingAdapterPosition() != 1) {
            i = 0;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. For example, position 1 keeps i = 1 and shows the
        // header, while position 3 sets i = 0 and hides it.
        textView.setVisibility(i != 0 ? 0 : 8);
        binding.getLayout().setOnClickListener(new ClickHandler(7, holder, accountItem));
        // The field named guidelineStart holds the card that the null check calls
        // currentAccountCard. It is visible only for the item flagged as current.
        MaterialCardView materialCardView2 = (MaterialCardView) binding.guidelineStart;
        KtUtils.checkNotNullExpressionValue(materialCardView2, "currentAccountCard");
        materialCardView2.setVisibility(accountItem.isCurrent() ? 0 : 8);
        Context context = binding.getLayout().getContext();
        KtUtils.checkNotNullExpressionValue(context, "getContext(...)");
        // The stroke colour is picked in this order: position 0 always gets colorSurface; any
        // other row gets colorPrimary when selected and colorSurfaceVariant when not.
        materialCardView.setStrokeColor(ThemeUtils.resolveColor(context, holder.getBindingAdapterPosition() == 0 ? R.attr.colorSurface : accountItem.isSelected() ? R.attr.colorPrimary : R.attr.colorSurfaceVariant));
    }
}
