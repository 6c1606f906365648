/*
 * RecyclerView list adapter that shows customer service topics as cards and passes the click
 * callback into each holder. onCreateViewHolder inflates the card layout and wraps it in a binding
 * and a ServiceViewHolder. onBindViewHolder fills the title, picks colours by whether the topic is
 * selected, and sets a click handler holding the holder and the topic. Item diffing goes through
 * DIFF_CALLBACK when a new list is submitted.
 */
package app.support2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LottieCardBinding;
import app.clicks.ClickHandler;
import app.hush.state.CustomerServiceTopic;
import app.http.KotlinSupport;
import app.ui.apps.DiffItemCallback;
import androidx.recyclerview.widget.ListAdapter;
import com.google.android.material.card.MaterialCardView;
import compat.ContextColors;
import kotlin.jvm.functions.Function1;
import layout.InflateUtils;
import listui.RecyclerViewHolder;
import telecom.ThemeUtils;
import viewlookup.ViewFinder;

public final class ServiceAdapter extends ListAdapter<CustomerServiceTopic, RecyclerViewHolder> {
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(1, 0);
    public final Function1 onClick;

    public ServiceAdapter(Function1<CustomerServiceTopic, kotlin.Unit> topicClickCallback) {
        super(DIFF_CALLBACK);
        this.onClick = topicClickCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerViewHolder, int i) {
        ServiceViewHolder serviceViewHolder = (ServiceViewHolder) recyclerViewHolder;
        Object item = getItem(i);
        KotlinSupport.checkNotNullExpressionValue(item, "getItem(...)");
        CustomerServiceTopic topicService = (CustomerServiceTopic) item;
        LottieCardBinding lottieCardBinding = serviceViewHolder.binding;
        Context context = lottieCardBinding.getCardView().getContext();
        TextView titleView = (TextView) lottieCardBinding.titleView;
        titleView.setText(context.getString(topicService.stringRes));
        boolean selected = topicService.isSelected;
        // Selected and unselected cards differ in three ways. The stroke comes from one of two
        // theme attributes, while the text and background use fixed colours when selected and
        // theme colours otherwise.
        int i2 = selected ? 2130968943 : 2130969074;
        int color = selected ? ContextColors.getColor(context, 2131100504) : ThemeUtils.resolveThemeColor(context, 2130968925);
        int color2 = selected ? ContextColors.getColor(context, 2131099803) : ThemeUtils.resolveThemeColor(context, 2130968948);
        lottieCardBinding.getCardView().setStrokeColor(ThemeUtils.resolveThemeColor(context, i2));
        titleView.setTextColor(color);
        lottieCardBinding.getCardView().setCardBackgroundColor(color2);
        // A new handler is set on every bind, so a recycled card never keeps the previous topic's
        // handler.
        lottieCardBinding.getCardView().setOnClickListener(new ClickHandler(2, serviceViewHolder, topicService));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        KotlinSupport.checkNotNullParameter(recyclerView, "parent");
        // Inflated with attachToRoot false, because the RecyclerView adds the item view itself.
        View inflate = InflateUtils.inflate(recyclerView, 2131558549, recyclerView, false);
        MaterialCardView materialCardView = (MaterialCardView) inflate;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131363046);
        if (textView != null) {
            return new ServiceViewHolder(new LottieCardBinding(materialCardView, materialCardView, textView, 2), this.onClick);
        }
        // Without the title view the layout can't be bound, so this fails with the resource name
        // of the missing id.
        String nm = "Missing required view with ID: ";
        throw new NullPointerException(nm.concat(inflate.getResources().getResourceName(2131363046)));
    }
}
