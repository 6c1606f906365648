/*
 * Shows notifications as cards in a RecyclerView list. onCreateViewHolder inflates the item
 * layout, looks up each required child view, and wraps them in a DetailItemBinding held by a
 * DetailViewHolder. onBindViewHolder then fills that binding from the HushNotification at the
 * position: app name with sub-text, time and long date, title, body, picture, app icon, and the
 * blocked and auto-SMS cards. Binding errors are logged instead of thrown, so one bad item leaves
 * its card partly filled rather than stopping the list.
 */
package app.ui.detail;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailItemBinding;
import app.blocking.HushUtils;
import app.clicks.ClickHandler;
import app.hush.state.HushNotification;
import util.LayoutInflaters;
import app.ui.apps.DiffItemCallback;
import app.views.ViewFinder;
import logging.ErrorLogger;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.R;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.ListAdapter;

public final class DetailAdapter extends ListAdapter<HushNotification, ViewHolder> {
    /**
     * Handed to every view holder this adapter creates; the only constructor sets it to null.
     */
    public final Function1 detailLabels;

    public final PackageManager packageManager;
    /**
     * Single comparator shared by all instances and passed to ListAdapter, which uses it to work
     * out item changes when a new list is submitted.
     */
    public static final DiffItemCallback<HushNotification> DIFF_CALLBACK = new DiffItemCallback<>(9, 0);

    /**
     * Only the package manager is taken, and it is forwarded to each new view holder.
     */
    public DetailAdapter(
            PackageManager packageManager) {
        super(DIFF_CALLBACK);
        this.packageManager = packageManager;
        detailLabels = null;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns a DetailViewHolder.
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        Object item = getItem(position);
        G6.b_2.E(item, "getItem(...)");
        HushNotification model = (HushNotification) item;
        // This date drives both the short time and the long date line below, so a null date throws
        // and ends up in the catch block.
        ZonedDateTime dateTime = model.date;

        DetailItemBinding binding = viewHolder.binding;
        try {
            View root = binding.root;
            Context context = root.getContext();
            G6.b_2.E(context, "getContext(...)");
            final String displayName = HushUtils.Companion.getDisplayName(model, context);
            String appName;
            // The sub-text is appended only when it is non-empty: display name Chat with sub-text
            // Work gives "Chat - Work", while an empty sub-text gives just "Chat".
            if (model.subTextAppName.length() == 0) {
                appName = displayName;
            } else {
                appName = displayName + " - " + model.subTextAppName;
            }

            binding.appName.setText(appName);
            TextView textView = binding.time;
            Context context1 = root.getContext();
            G6.b_2.E(context1, "getContext(...)");
            G6.b_2.F(dateTime, "temporal");
            // Follows the device clock setting: with 24-hour time on, a quarter past two in the
            // afternoon shows as 14:15, otherwise as 02:15 PM in an English locale.
            String time = DateTimeFormatter.ofPattern(
                    DateFormat.is24HourFormat(context1) ? "HH:mm" : "hh:mm a").format(dateTime);
            G6.b_2.E(time, "format(...)");
            textView.setText(time);
            binding.title.setText(model.title);
            binding.bodyText.setText(model.bodyText);

            View blockByHushCard = binding.blockByHushCard;
            G6.b_2.E(blockByHushCard, "blockByHushCard");
            // Visibility is set both ways on every bind, because a recycled holder still shows
            // whatever the previous item left in place.
            blockByHushCard.setVisibility(model.blockedByHush ? View.VISIBLE : View.GONE);
            // The label is read from resources on each bind, so it follows the current
            // configuration's language.
            binding.blockByHushLabel.setText(root.getContext().getString(R.string.blocked_by_hush));
            // Full weekday name, day, full month name and four-digit year, formatted in the
            // default locale.
            binding.dateText.setText(DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.getDefault()).format(dateTime));
            // A new listener is built on each bind, so it holds this item and not one bound
            // earlier to the same holder.
            binding.container.setOnClickListener(new ClickHandler(11, viewHolder, model));
            Bitmap picture = model.bigPicture;
            // A null picture clears the image; without this step a recycled card would keep
            // showing the previous item's picture.
            if (picture != null) {
                binding.picture.setImageBitmap(picture);
            } else {
                binding.picture.setImageDrawable(null);
            }

            ImageView imageView = binding.icon;
            String appPackageName = model.appPackageName;
            int userId = model.userId;
            Context context2 = root.getContext();
            G6.b_2.E(context2, "getContext(...)");
            // The icon is resolved from the notification's user id and package name on every bind.
            Drawable icon = HushUtils.Companion.getAppIcon(userId, context2, appPackageName, false);
            imageView.setImageDrawable(icon);
            View autoSmsCard = binding.autoSmsCard;
            G6.b_2.E(autoSmsCard, "autoSmsCard");
            // The auto-SMS card shows only when the text is non-null and x7.k_2.m2 returns false
            // for it.
            autoSmsCard.setVisibility(model.autoSmsText == null || x7.k_2.m2(model.autoSmsText) ? View.GONE : View.VISIBLE);
        } catch (Exception exception) {
            ErrorLogger.instance.error("Error in binding NotificationsDetailAdapter", new Object[0], exception);
        }

    }

    @NotNull
    @Override
    public final ViewHolder onCreateViewHolder(@NotNull android.view.ViewGroup parent, int viewType) {
        G6.b_2.F(parent, "parent");
        View v = LayoutInflaters.inflate(
                parent,
                R.layout.hush_item,
                parent,
                false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // error below names exactly that view.
        int id = R.id.appIcon;
        ImageView appIcon = (ImageView) ViewFinder.findChildViewById(v, R.id.appIcon);
        if (appIcon != null) {
            id = R.id.appName;
            TextView appName = (TextView) ViewFinder.findChildViewById(v, R.id.appName);
            if (appName != null) {
                id = R.id.autoSmsCard;
                MaterialCardView autoSmsCard = (MaterialCardView) ViewFinder.findChildViewById(v, R.id.autoSmsCard);
                if (autoSmsCard != null) {
                    id = R.id.autoSmsText;
                    TextView autoSmsText = (TextView) ViewFinder.findChildViewById(v, R.id.autoSmsText);
                    if (autoSmsText != null) {
                        id = R.id.blockByHushCard;
                        MaterialCardView blockByHushCard = (MaterialCardView) ViewFinder.findChildViewById(v, R.id.blockByHushCard);
                        if (blockByHushCard != null) {
                            // The inflated root must be a MaterialCardView; any other root type
                            // fails here with a ClassCastException.
                            MaterialCardView cardView = (MaterialCardView) v;
                            id = R.id.dateLeft;
                            Guideline dateLeft = (Guideline) ViewFinder.findChildViewById(v, R.id.dateLeft);
                            if (dateLeft != null) {
                                id = R.id.dateText;
                                TextView dateText = (TextView) ViewFinder.findChildViewById(v, R.id.dateText);
                                if (dateText != null) {
                                    id = R.id.picture;
                                    ImageView picture = (ImageView) ViewFinder.findChildViewById(v, R.id.picture);
                                    if (picture != null) {
                                        id = R.id.root;
                                        ConstraintLayout root = (ConstraintLayout) ViewFinder.findChildViewById(v, R.id.root);
                                        if (root != null) {
                                            id = R.id.verticalGuideline;
                                            Guideline verticalGuideline2 = (Guideline) ViewFinder.findChildViewById(v, R.id.verticalGuideline);
                                            if (verticalGuideline2 != null) {
                                                id = R.id.blockByHushLabel;
                                                TextView blockByHushLabel = (TextView) ViewFinder.findChildViewById(v, R.id.blockByHushLabel);
                                                if (blockByHushLabel != null) {
                                                    id = R.id.bodyText;
                                                    TextView bodyText = (TextView) ViewFinder.findChildViewById(v, R.id.bodyText);
                                                    if (bodyText != null) {
                                                        id = R.id.time;
                                                        TextView time = (TextView) ViewFinder.findChildViewById(v, R.id.time);
                                                        if (time != null) {
                                                            id = R.id.title;
                                                            TextView title = (TextView) ViewFinder.findChildViewById(v, R.id.title);
                                                            if (title != null) {
                                                                // Reached only when every lookup above returned
                                                                // non-null.
                                                                DetailItemBinding binding = new DetailItemBinding(
                                                                        cardView,
                                                                        appIcon,
                                                                        appName,
                                                                        autoSmsCard,
                                                                        blockByHushCard,
                                                                        dateText,
                                                                        picture,
                                                                        root,
                                                                        blockByHushLabel,
                                                                        bodyText,
                                                                        time,
                                                                        title);
                                                                return new DetailViewHolder(binding, packageManager, detailLabels);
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
                    }
                }
            }
        }

        // For example, a layout with no time view leaves id at R.id.time, and the thrown message
        // carries that id's full resource name.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
