/*
 * Shows AppfinityApp items as cards, each with an icon, a banner, a title and a subtitle.
 * onCreateViewHolder inflates the card layout and wraps its views in a GuidelineLayoutBinding held
 * by AppViewHolder, and onBindViewHolder fills those views. The icon and banner load
 * asynchronously through the image loader, and each request has a SpinnerHideListener that hides
 * the matching spinner on success or the whole card on error. Text and banner are chosen for the
 * current locale from LocaleHolder, falling back to the first entry, and a click on the icon,
 * banner or title goes to ActionClickListener kind 0.
 */
package app.ui.apps;

import recycler.RecyclerViewHolder;

import util.LayoutInflaters;

import app.binding.GuidelineLayoutBinding;

import app.http.Intrinsics;

import app.scheduling.AppUtilsKt;

import androidx.recyclerview.widget.ListAdapter;

import views.ViewFinder;

import coil.ImageLoader;
import imageloader.ImageLoaders;

import imagerequest.ImageRequestBuilder;

import locale.LocaleState;

import coil.target.ImageViewTarget;

import localeholder.LocaleHolder;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.notification.hush.models.AppBanner;
import com.notification.hush.models.AppText;
import com.notification.hush.models.AppfinityApp;

import java.util.List;

/**
 * Adapter for showing a list of Appfinity apps.
 */
public final class AppListAdapter extends ListAdapter {
    /**
     * A DiffItemCallback built with (0, 0) is shared by every adapter instance, and ListAdapter
     * uses it to compare old and new items.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(0, 0);

    public AppListAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        // getItem reads the adapter's current list, so position must be within that list's range.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        AppfinityApp app = (AppfinityApp) (item);

        GuidelineLayoutBinding binding = viewHolder.binding;

        ImageView appIconView = (ImageView) binding.imageView;
        Intrinsics.checkNotNullExpressionValue(appIconView, "appIcon");
        ImageLoader imageLoader = ImageLoaders.get(appIconView.getContext());
        Context context = appIconView.getContext();
        // No placeholder, error or fallback image is set; loading and failure show only through
        // the spinner and SpinnerHideListener kind 0.
        ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
        imageRequestBuilder.data = app.icon;
        imageRequestBuilder.target = new ImageViewTarget(appIconView);
        imageRequestBuilder.placeholder = null;
        imageRequestBuilder.error = null;
        imageRequestBuilder.fallback = null;
        imageRequestBuilder.listener = new SpinnerHideListener(binding, binding, 0);
        imageLoader.enqueue(imageRequestBuilder.build());

        // Prefer the banner for the current language, else the first one.
        List<AppBanner> list = app.banners;
        AppBanner banner = null;
        for (AppBanner element : list) {
            // The banner match compares only the language code from Locale.getLanguage, so for a
            // de-DE locale an entry with language "de" matches.
            if (Intrinsics.areEqual(element.language, ((LocaleState) LocaleHolder.get().state).locale.getLanguage())) {
                banner = element;
                break;
            }
        }

        if (banner == null) {
            // If nothing matches and the list is empty, banner stays null.
            banner = (AppBanner) CollectionsKt.firstOrNull(list);
        }

        String imageUrl = null;
        List<String> images;
        // imageUrl stays null when there is no banner or when its image list is null or empty, and
        // the request below is still enqueued with null data.
        if (banner != null && (images = banner.images) != null) {
            imageUrl = (String) CollectionsKt.firstOrNull(images);
        }

        ImageView appBannerView = (ImageView) binding.inputLayout;
        Intrinsics.checkNotNullExpressionValue(appBannerView, "appBanner");

        ImageLoader imageLoader2 = ImageLoaders.get(appBannerView.getContext());

        ImageRequestBuilder imageRequestBuilder2 = new ImageRequestBuilder(appBannerView.getContext());
        imageRequestBuilder2.data = imageUrl;
        imageRequestBuilder2.target = new ImageViewTarget(appBannerView);
        imageRequestBuilder2.placeholder = null;
        imageRequestBuilder2.error = null;
        imageRequestBuilder2.fallback = null;
        // Kind 1 makes the listener act on the banner's spinner instead of the icon's.
        imageRequestBuilder2.listener = new SpinnerHideListener(binding, binding, 1);

        imageLoader2.enqueue(imageRequestBuilder2.build());

        // Prefer the text for the current language tag, else the first one.
        List<AppText> text = app.text;
        AppText localizedText = null;
        for (AppText element : text) {
            // Unlike the banner, text matching uses the full tag from Locale.toLanguageTag, so for
            // de-DE an entry tagged "de" does not match and the first text is used instead.
            if (Intrinsics.areEqual(element.language, ((LocaleState) LocaleHolder.get().state).locale.toLanguageTag())) {
                localizedText = element;
                break;
            }
        }
        if (localizedText == null) {
            localizedText = (AppText) CollectionsKt.firstOrNull(text);
        }

        // A missing text or title shows as an empty string.
        String title = localizedText != null ? localizedText.title : null;
        if (title == null) {
            title = "";
        }
        TextView titleView = binding.titleText;
        titleView.setText(title);

        TextView subtitleView = (TextView) binding.subtitleText;
        String subTitle = localizedText != null ? localizedText.subTitle : null;
        if (subTitle == null) {
            subTitle = "";
        }
        subtitleView.setText(subTitle);

        ImageView appIconView2 = (ImageView) binding.imageView;
        Intrinsics.checkNotNullExpressionValue(appIconView2, "appIcon");
        // The banner, icon and title each get their own listener with the same binding, app and
        // chosen text, while the subtitle gets none.
        List<View> listOf = AppUtilsKt.listOf(new View[]{appBannerView, appIconView2, titleView});

        for (View view : listOf) {
            view.setOnClickListener(new ActionClickListener(binding, app, localizedText, 0));
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the item layout with parent as its layout parent but does not attach it,
        // because RecyclerView attaches the view itself.
        View view = LayoutInflaters.inflate(parent, 2131558541, parent, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // view that was not found.
        int missingId = 2131361969;
        ImageView appIcon = (ImageView) ViewFinder.find(view, 2131361969);
        if (appIcon != null) {
            missingId = 2131361970;
            MaterialCardView appIconCard = (MaterialCardView) ViewFinder.find(view, 2131361970);
            if (appIconCard != null) {
                missingId = 2131361972;
                ImageView appBanner = (ImageView) ViewFinder.find(view, 2131361972);
                if (appBanner != null) {
                    missingId = 2131361973;
                    MaterialCardView appBannerCard = (MaterialCardView) ViewFinder.find(view, 2131361973);
                    if (appBannerCard != null) {
                        missingId = 2131361976;
                        TextView title = (TextView) ViewFinder.find(view, 2131361976);
                        if (title != null) {
                            missingId = 2131361977;
                            TextView subtitle = (TextView) ViewFinder.find(view, 2131361977);
                            if (subtitle != null) {
                                missingId = 2131362455;
                                CircularProgressIndicator iconLoadingSpinner = (CircularProgressIndicator) ViewFinder.find(view, 2131362455);
                                if (iconLoadingSpinner != null) {
                                    missingId = 2131362471;
                                    CircularProgressIndicator bannerLoadingSpinner = (CircularProgressIndicator) ViewFinder.find(view, 2131362471);
                                    if (bannerLoadingSpinner != null) {
                                        // The layout's root view must be a ConstraintLayout.
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        GuidelineLayoutBinding guidelineLayoutBinding = new GuidelineLayoutBinding(layout, appIcon, appIconCard, appBanner, appBannerCard, title, subtitle, iconLoadingSpinner, bannerLoadingSpinner);
                                        return new AppViewHolder(guidelineLayoutBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String fin = "Missing required view with ID: ";
        // This is reached only when a lookup returned null, and the message adds that ID's
        // resource name.
        throw new NullPointerException(fin.concat(view.getResources().getResourceName(missingId)));
    }
}
