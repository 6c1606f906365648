/*
 * Holds a permission card's view binding and the click and long-click callbacks; the binding's
 * card view becomes the item view.
 */
package app.permissions;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.SwitchCardBinding;

public final class PermissionViewHolder extends ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final SwitchCardBinding binding;
    public final kotlin.jvm.functions.Function1 clickListener;
    public final kotlin.jvm.functions.Function1 longClickListener;

    /**
     * Both callbacks are passed to G6.b_2.F before being stored. ItemLongClickListener later
     * invokes longClickListener with the bound Permission.
     */
    public PermissionViewHolder(SwitchCardBinding binding, kotlin.jvm.functions.Function1 clickListener, kotlin.jvm.functions.Function1 longClickListener) {
        super(binding.getCardView());

        G6.b_2.F(clickListener, "clickListener");
        G6.b_2.F(longClickListener, "longClickListener");
        this.binding = binding;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }
}
