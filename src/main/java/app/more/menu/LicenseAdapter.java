/*
 * Shows support entries in a RecyclerView list: onCreateViewHolder inflates one row, checks for
 * each required child view, and wraps seven of them in a LottieGuidelineBinding held by a
 * LicenseViewHolder with the adapter's click listener. onBindViewHolder fills the two texts from
 * the item's string resources and draws the card view either as a tinted static icon or, for
 * LICENSE_ISSUE, as a looping animation from a raw resource. Clicks go to a ClickHandler on the
 * footer view.
 */
package app.more.menu;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import com.notification.hush.R;

import app.binding.LottieGuidelineBinding;

import app.hush.state.ContactUsItem;

import app.hush.state.SupportIssueType;

import app.clicks.ClickHandler;

import app.ui.apps.DiffItemCallback;

import telecom.ThemeUtils;

import util.LayoutInflaters;

import androidx.recyclerview.widget.ListAdapter;

/**
 * Adapter for the support items; the license issue item shows an animation.
 */
public final class LicenseAdapter extends ListAdapter {
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(6, 0);
    /**
     * Handed unchanged to every holder this adapter creates.
     */
    public final kotlin.jvm.functions.Function1 clickListener;

    public LicenseAdapter(kotlin.jvm.functions.Function1 clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        LicenseViewHolder holder = (LicenseViewHolder) viewHolder;
        ContactUsItem item = (ContactUsItem) getItem(position);
        LottieGuidelineBinding binding = holder.binding;
        TextView badgeView = (TextView) binding.badgeView;
        View root = binding.rootLayout;
        // title and subTitle are string resource ids, resolved with the row's context on every
        // bind.
        badgeView.setText(root.getContext().getString(item.title));
        binding.titleText.setText(root.getContext().getString(item.subTitle));
        LottieAnimationView cardView = (LottieAnimationView) binding.cardView;
        // Any type other than LICENSE_ISSUE gets its icon as a plain image with a theme tint and
        // 80 percent opacity.
        if (item.type != SupportIssueType.LICENSE_ISSUE) {
            cardView.setImageResource(item.icon);
            Context context = cardView.getContext();
            // tint with a theme color attribute
            cardView.setColorFilter(ThemeUtils.resolveThemeColor(context, 2130969272));
            cardView.setAlpha(0.8F);
        } else {
            // The animation is loaded from the raw resource, started, and set to repeat without
            // end, then drawn at 1.75 times size.
            cardView.setAnimation(R.raw.license_ellipses);
            cardView.playAnimation();
            cardView.setRepeatCount(LottieDrawable.INFINITE);
            cardView.setScaleX(1.75F);
            cardView.setScaleY(1.75F);
        }
        // The click handler is attached to footerView, not the row root, and receives both the
        // holder and the item.
        binding.footerView.setOnClickListener(new ClickHandler(8, holder, item));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflaters.inflate(parent, 2131558547, parent, false);
        // missingId moves ahead of each lookup so the exception names the first absent view; for
        // example a null animation view leaves it at 2131362444.
        int missingId = 2131362113;
        ImageView imageView = (ImageView) j8.f_2.y(view, 2131362113);
        if (imageView != null) {
            missingId = 2131362280;
            // Both guidelines and the view 2131362871 are only checked for presence; the binding
            // does not keep them.
            if ((Guideline) j8.f_2.y(view, 2131362280) != null) {
                missingId = 2131362444;
                LottieAnimationView animationView = (LottieAnimationView) j8.f_2.y(view, 2131362444);
                if (animationView != null) {
                    missingId = 2131362589;
                    CardView cardView = (CardView) j8.f_2.y(view, 2131362589);
                    if (cardView != null) {
                        missingId = 2131362871;
                        if (j8.f_2.y(view, 2131362871) != null) {
                            missingId = 2131362932;
                            if ((Guideline) j8.f_2.y(view, 2131362932) != null) {
                                missingId = 2131362944;
                                TextView firstTextView = (TextView) j8.f_2.y(view, 2131362944);
                                if (firstTextView != null) {
                                    missingId = 2131363013;
                                    TextView secondTextView = (TextView) j8.f_2.y(view, 2131363013);
                                    if (secondTextView != null) {
                                        missingId = 2131363048;
                                        View lineView = j8.f_2.y(view, 2131363048);
                                        if (lineView != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // The cast above requires the inflated root to be a
                                            // ConstraintLayout.
                                            LottieGuidelineBinding binding = new LottieGuidelineBinding(root, imageView,
                                                    animationView, cardView, firstTextView, secondTextView, lineView);
                                            kotlin.jvm.functions.Function1 clickListener = this.clickListener;
                                            return new LicenseViewHolder(binding, clickListener);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the message ends with that view's resource
        // name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
