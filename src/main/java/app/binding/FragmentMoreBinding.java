package app.binding;

import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the More screen: the no-license banner, the header icon, the menu list and the title.
 */
public final class FragmentMoreBinding implements ViewBinding {
    public final CardPanelBinding banner;
    public final CardPanelBinding noLicenseBanner;
    public final ImageView header;
    public final RecyclerView menuList;
    public final TextView titleText;

    public FragmentMoreBinding(CardPanelBinding banner, ImageView header, RecyclerView menuList, TextView titleText) {
        this.banner = banner;
        this.noLicenseBanner = banner;
        this.header = header;
        this.menuList = menuList;
        this.titleText = titleText;
    }

    /** The screen's NestedScrollView, found above the menu list. */
    @Override
    public View getRoot() {
        View view = menuList;
        while (!(view instanceof NestedScrollView)) {
            ViewParent parent = view.getParent();
            if (!(parent instanceof View)) {
                break;
            }
            view = (View) parent;
        }
        return view;
    }
}
