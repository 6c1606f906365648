/*
 * Keeps the holiday sheet's views as public final fields that are filled once in the constructor.
 * Nothing here looks views up or checks them for null, so every argument must already be found by
 * the caller. getRoot hands back the ConstraintLayout that contains them all.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the sheet listing a country's public holidays: the country header, the holiday list,
 * its loading animation and texts, and the button that adds the selected days. CountryHolidaysBinder
 * builds it from the inflated view.
 */
public final class FragmentCountryHolidaysBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final LinearLayout countryHeader;
    public final MaterialButton closeButton;
    public final TextView tvCountryName;
    public final ShapeableImageView ivFlag;
    public final RecyclerView rvHolidays;
    public final TextView holidaysTextLoading;
    public final TextView intro;
    public final LottieAnimationView loadingHolidaysAnim;

    /**
     * The ten arguments go straight into the fields in the same order. Several share a type, for
     * example tvCountryName, holidaysTextLoading and intro are all TextViews, so passing them in
     * the wrong order compiles but leaves fields pointing at the wrong views.
     */
    public FragmentCountryHolidaysBinding(ConstraintLayout rootView, MaterialButton button, LinearLayout countryHeader, MaterialButton closeButton, TextView tvCountryName, ShapeableImageView ivFlag, RecyclerView rvHolidays, TextView holidaysTextLoading, TextView intro, LottieAnimationView loadingHolidaysAnim) {
        this.rootView = rootView;
        this.button = button;
        this.countryHeader = countryHeader;
        this.closeButton = closeButton;
        this.tvCountryName = tvCountryName;
        this.ivFlag = ivFlag;
        this.rvHolidays = rvHolidays;
        this.holidaysTextLoading = holidaysTextLoading;
        this.intro = intro;
        this.loadingHolidaysAnim = loadingHolidaysAnim;
    }

    /**
     * Returns the concrete ConstraintLayout, a narrower type than the View the interface declares.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
