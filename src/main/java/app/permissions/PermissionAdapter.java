/*
 * Shows Permission items as cards in a RecyclerView list, with DIFF_CALLBACK deciding list
 * updates. onCreateViewHolder inflates the card layout and binds its child views into a
 * SwitchCardBinding inside a PermissionViewHolder. onBindViewHolder fills in the title, icon and
 * granted-state colors from the item. It also wires click and long-click listeners that route to
 * the two callbacks given to the constructor.
 */
package app.permissions;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchCardBinding;

import app.clicks.ClickHandler;

import com.google.android.material.card.MaterialCardView;

import app.ui.apps.DiffItemCallback;

import app.hush.state.Permission;

import telecom.ThemeUtils;

public final class PermissionAdapter extends androidx.recyclerview.widget.ListAdapter<Permission, ViewHolder> {
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(10, 0);
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;

    /**
     * onItemClick becomes each holder's clickListener and onItemLongClick its longClickListener.
     */
    public PermissionAdapter(kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onItemLongClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        G6.b_2.F(parent, "parent");

        View itemView = A.e_2.f(parent, 2131558559, parent, false);
        // i always holds the id currently being looked up, so the exception names the first
        // missing child. For example, if the layout and image are found but the text view is not,
        // i is 2131362971 and that resource name is reported.
        int i = 2131362138;

        // The inflated root is the card itself and is passed as both card arguments of the
        // binding.
        MaterialCardView secondCardView = (MaterialCardView) itemView;
        // Each child is looked up by id, and a missing one drops through to the exception below
        // instead of building a partly bound holder.
        ConstraintLayout constraintLayout = (ConstraintLayout) j8.f_2.y(itemView, 2131362138);
        if (constraintLayout != null) {
            i = 2131362444;
            ImageView imageView = (ImageView) j8.f_2.y(itemView, 2131362444);
            if (imageView != null) {
                i = 2131362971;
                TextView textView = (TextView) j8.f_2.y(itemView, 2131362971);
                if (textView != null) {
                    return new PermissionViewHolder(new SwitchCardBinding(secondCardView, secondCardView, constraintLayout, imageView, textView), onItemClick, onItemLongClick);
                }
            }
        }

        String missingId = "Missing required view with ID: ";
        // getResourceName turns the stored id into its resource name for the message.
        throw new NullPointerException(missingId.concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        PermissionViewHolder holder2 = (PermissionViewHolder) holder;
        Object item = getItem(position);
        G6.b_2.E(item, "getItem(...)");

        Permission permission = (Permission) item;

        m8.a_2 logger = m8.c_2.a;
        // Each bind writes the permission's string form to the m8.c_2.a logger.
        logger.g("~!");
        logger.a("permission: " + permission);

        SwitchCardBinding binding = holder2.binding;
        binding.titleText.setText(binding.getCardView().getContext()
                .getString(permission.title));
        int drawableId = permission.icon;
        ImageView imageView = binding.imageView;
        imageView.setImageResource(drawableId);

        // The granted flag drives three choices below: icon tint, ripple color and background
        // drawable, each picked between two resources.
        boolean isGranted = permission.granted;
        int tintColor;
        if (isGranted) {
            Context context = binding.getCardView().getContext();
            G6.b_2.E(context, "getContext(...)");
            tintColor = ThemeUtils.resolveColor(context, 2130969718);
        } else {
            Context context = binding.getCardView().getContext();
            G6.b_2.E(context, "getContext(...)");
            tintColor = ThemeUtils.resolveColor(context, 2130968909);
        }
        // SRC_IN keeps the icon's shape and replaces its colors with tintColor.
        imageView.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);

        MaterialCardView secondCard = (MaterialCardView) binding.secondCard;
        // New listeners are set on every bind, so a recycled holder acts on its current
        // permission. The long-click listener uses kind 0, which calls the holder's
        // longClickListener with this permission.
        secondCard.setOnClickListener(new ClickHandler(12, permission, holder2));
        secondCard.setOnLongClickListener(new ItemLongClickListener(0, holder2, permission));

        int bgColor;
        if (isGranted) {
            bgColor = ContextCompat.getColor(secondCard.getContext(), 2131100501);
        } else {
            Context context = secondCard.getContext();
            G6.b_2.E(context, "getContext(...)");
            bgColor = ThemeUtils.resolveColor(context, 2130968730);
        }

        int drawableId2 = !isGranted ? 2131230950 : 2131230949;

        // The ripple uses bgColor, while the background comes from a drawable resource picked by
        // the same granted flag.
        secondCard.setRippleColor(ColorStateList.valueOf(bgColor));
        secondCard.setBackground(ContextCompat.getDrawable(binding.getCardView().getContext(),
                drawableId2));
    }
}
