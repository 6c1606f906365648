/*
 * Recycler view holder for an offer card that keeps its binding and owning adapter, using the
 * binding's root as the item view.
 */
package app.license.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.binding.LottieCardBinding2;

public final class StateHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final LottieCardBinding2 args;
    public final LicenseOffersAdapter owner;

    public StateHolder(LicenseOffersAdapter owner, LottieCardBinding2 args) {
        super(args.root);
        this.owner = owner;
        this.args = args;
    }

}
