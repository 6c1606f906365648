/*
 * Displays SettingsItem rows in a RecyclerView. onCreateViewHolder inflates the row layout and
 * looks up its child views one by one. It builds a SettingsItemBinding and a SettingsViewHolder
 * that carries the item-click function, or it throws naming the first missing view.
 * onBindViewHolder fills the titles, subtitle and icon according to the item's section, hides
 * texts that are absent, and sets a ClickHandler on the row root. List diffing uses the shared
 * DIFF_CALLBACK passed to ListAdapter.
 */
package app.settings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingsItemBinding;
import app.clicks.ClickHandler;
import app.hush.state.SettingsItem;
import app.hush.state.SettingsSection;
import app.http.Intrinsics;
import app.ui.apps.DiffItemCallback;
import androidx.recyclerview.widget.ListAdapter;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

import util.LayoutInflaters;

import recycler.RecyclerViewHolder;

import telecom.ThemeUtils;

import text.StringUtilsKt;

import kotlinresults.AppUtils;

import views.ViewFinder;

public final class SettingsAdapter extends ListAdapter {

    /**
     * Handed to every view holder this adapter creates; the adapter never invokes it itself.
     */
    public final Function1 onItemClick;

    public SettingsAdapter(final Function1 onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflaters.inflate(parent, 2131558569, parent, false);
        // Every required child must be present; otherwise the missing id is reported.
        int missingId = 2131362280;
        // missingId is moved to the next id just before each lookup, so it always names the lookup
        // that failed. For example, if the icon lookup returns null, the message names the second
        // id checked. The two Guidelines and the ImageView are only checked for presence and are
        // not kept in the binding.
        if ((Guideline) ViewFinder.findChildViewById(view, 2131362280) != null) {
            missingId = 2131362444;
            LottieAnimationView icon = (LottieAnimationView) ViewFinder.findChildViewById(view, 2131362444);
            if (icon != null) {
                missingId = 2131362446;
                CardView iconCard = (CardView) ViewFinder.findChildViewById(view, 2131362446);
                if (iconCard != null) {
                    missingId = 2131362447;
                    if ((ImageView) ViewFinder.findChildViewById(view, 2131362447) != null) {
                        missingId = 2131362871;
                        View backgroundView = ViewFinder.findChildViewById(view, 2131362871);
                        if (backgroundView != null) {
                            missingId = 2131362873;
                            TextView settingsCatTitle = (TextView) ViewFinder.findChildViewById(view, 2131362873);
                            if (settingsCatTitle != null) {
                                missingId = 2131362876;
                                TextView settingsSubtitle = (TextView) ViewFinder.findChildViewById(view, 2131362876);
                                if (settingsSubtitle != null) {
                                    missingId = 2131362877;
                                    TextView settingsTitle = (TextView) ViewFinder.findChildViewById(view, 2131362877);
                                    if (settingsTitle != null) {
                                        missingId = 2131362932;
                                        if ((Guideline) ViewFinder.findChildViewById(view, 2131362932) != null) {
                                            missingId = 2131363048;
                                            View dividerView = ViewFinder.findChildViewById(view, 2131363048);
                                            if (dividerView != null) {
                                                // The layout's root must be a ConstraintLayout, or
                                                // this cast throws.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                SettingsItemBinding bind = new SettingsItemBinding(root, icon, iconCard,
                                                        backgroundView, settingsCatTitle, settingsSubtitle, settingsTitle,
                                                        dividerView);
                                                return new SettingsViewHolder(bind, this.onItemClick);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsViewHolder serviceHolder = (SettingsViewHolder) holder;
        SettingsItem item = (SettingsItem) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        SettingsItem serviceItem = item;
        SettingsItemBinding binding = serviceHolder.binding;
        // Title and category title are bound first, so the section-specific code below can
        // override them.
        AppUtils.bindTextView(binding, serviceItem.title, binding.settingsTitle);
        AppUtils.bindTextView(binding, serviceItem.catTitle, binding.settingsCatTitle);
        // For STORAGE_DAYS the stored value is turned into text and matched against the string
        // array. The first entry that contains that text wins. For example, a value of 3 picks the
        // first entry containing "3", which could also be one containing "30". If no entry
        // matches, str stays null and the subtitle is set to null.
        if (serviceItem.settingsType == SettingsSection.STORAGE_DAYS) {
            String[] stringArray = ((ConstraintLayout) binding.root).getContext().getResources().getStringArray(2130903044);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            // Show the first label that mentions the stored day count.
            String str = null;
            for (String item2 : stringArray) {
                if (StringUtilsKt.contains(item2, String.valueOf(serviceItem.subTitle), false)) {
                    str = item2;
                    break;
                }
            }
            binding.settingsSubtitle.setText(str);
        } else {
            TextView settingsSubtitle = binding.settingsSubtitle;
            Intrinsics.checkNotNullExpressionValue(settingsSubtitle, "settingsSubtitle");
            AppUtils.bindTextView(binding, serviceItem.subTitle, settingsSubtitle);
        }
        // Runs after the generic title binding so that stringTitle replaces the title for the
        // VERSION row.
        if (serviceItem.settingsType == SettingsSection.VERSION) {
            binding.settingsTitle.setText(serviceItem.stringTitle);
        }
        // Rows are recycled, so every branch resets what the others change. LICENSE clears the
        // tint and enlarges the animation to 1.85. Other rows restore a scale of 1 and set their
        // own image, so a row that last showed LICENSE does not stay enlarged.
        if (serviceItem.settingsType == SettingsSection.LICENSE) {
            LottieAnimationView settingsIcon = (LottieAnimationView) binding.icon;
            settingsIcon.clearColorFilter();
            settingsIcon.setAnimation(2131951669);
            settingsIcon.setScaleX(1.85f);
            settingsIcon.setScaleY(1.85f);
        } else {
            LottieAnimationView settingsIcon2 = (LottieAnimationView) binding.icon;
            settingsIcon2.setScaleX(1f);
            settingsIcon2.setScaleY(1f);
            settingsIcon2.setImageResource(serviceItem.icon);
            // Only VERSION gets a theme color filter; every other non-LICENSE row clears it, so a
            // recycled VERSION row's tint is not carried over.
            if (serviceItem.settingsType == SettingsSection.VERSION) {
                Context context = ((ConstraintLayout) binding.root).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                settingsIcon2.setColorFilter(ThemeUtils.getThemeColor(context, 2130970054));
            } else {
                settingsIcon2.clearColorFilter();
            }
        }
        TextView settingsCatTitle = binding.settingsCatTitle;
        Intrinsics.checkNotNullExpressionValue(settingsCatTitle, "settingsCatTitle");
        // Visibility is set in both directions because a recycled row may have been hidden for an
        // earlier item.
        settingsCatTitle.setVisibility(serviceItem.catTitle != null ? View.VISIBLE : View.GONE);
        TextView settingsSubtitle2 = binding.settingsSubtitle;
        Intrinsics.checkNotNullExpressionValue(settingsSubtitle2, "settingsSubtitle");
        settingsSubtitle2.setVisibility(serviceItem.subTitle != null ? View.VISIBLE : View.GONE);
        ((ConstraintLayout) binding.root).setOnClickListener(new ClickHandler(20, serviceHolder, serviceItem));
    }

    /**
     * A single static callback shared by every adapter instance and handed to ListAdapter in the
     * constructor.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(15, 0);
}
