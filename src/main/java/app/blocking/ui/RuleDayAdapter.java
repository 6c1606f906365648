/*
 * Shows a list of RuleDayPlus items, one switch card per day. onCreateViewHolder inflates the card
 * layout and wraps its views in a SwitchCardBinding held by a RuleDayViewHolder. onBindViewHolder
 * fills that binding with the day name, the from and until times in the device's 12- or 24-hour
 * style, and a tint chosen by whether the day has a blocking time frame. List diffing is left to
 * the ItemCallback passed to the constructor.
 */
package app.blocking.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchCardBinding;
import app.hush.state.RuleDayPlus;
import app.ui.apps.DiffItemCallback;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

public final class RuleDayAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * Shared DiffItemCallback instance; the constructor accepts any ItemCallback, so callers
     * choose whether to pass this one.
     */
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(14, 0);

    public RuleDayAdapter(androidx.recyclerview.widget.DiffUtil.ItemCallback differConfig) {
        super(differConfig);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder recyclerViewHolder, int i) {
        RuleDayViewHolder ruleDayViewHolder = (RuleDayViewHolder) recyclerViewHolder;
        Object n = getItem(i);
        G6.b_2.E(n, "getItem(...)");
        RuleDayPlus ruleDayPlus = (RuleDayPlus) n;
        SwitchCardBinding switchCardBinding = ruleDayViewHolder.binding;
        ((TextView) switchCardBinding.secondCard).setText(ruleDayPlus.ruleDay.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        View view = switchCardBinding.rootLayout;
        Context context = view.getContext();
        G6.b_2.E(context, "getContext(...)");
        LocalTime localTime = ruleDayPlus.ruleDay.fromTime;
        G6.b_2.F(localTime, "temporal");
        // 24-hour devices get HH:mm and others hh:mm a, so 18:05 shows as 18:05 or 06:05 PM;
        // untilTime below follows the same rule.
        String format = DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a").format(localTime);
        G6.b_2.E(format, "format(...)");
        switchCardBinding.titleText.setText(format);
        TextView textView = (TextView) switchCardBinding.cardView;
        Context context2 = view.getContext();
        G6.b_2.E(context2, "getContext(...)");
        LocalTime localTime2 = ruleDayPlus.ruleDay.untilTime;
        G6.b_2.F(localTime2, "temporal");
        String format2 = DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(context2) ? "HH:mm" : "hh:mm a").format(localTime2);
        G6.b_2.E(format2, "format(...)");
        textView.setText(format2);
        // The day label's tint uses one color resource when hasBlockingTimeFrame is true and
        // another when it is false.
        int i2 = 2131099804;
        if (!ruleDayPlus.hasBlockingTimeFrame) {
            i2 = 2131099788;
        }
        TextView textView2 = (TextView) switchCardBinding.secondCard;
        Context context3 = view.getContext();
        G6.b_2.E(context3, "getContext(...)");
        textView2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context3, i2)));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        G6.b_2.F(recyclerView, "parent");
        // Inflated with a null parent, so the inflater does not apply the root's layout params
        // from the XML.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558567, null, false);
        // i2 holds the ID being looked up. When a lookup returns null, i2 stays at that ID, so the
        // exception names the first missing view.
        int i2 = 2131362166;
        ImageView imageView = (ImageView) j8.f_2.y(inflate, 2131362166);
        if (imageView != null) {
            i2 = 2131362383;
            TextView textView = (TextView) j8.f_2.y(inflate, 2131362383);
            if (textView != null) {
                i2 = 2131363083;
                TextView textView2 = (TextView) j8.f_2.y(inflate, 2131363083);
                if (textView2 != null) {
                    i2 = 2131363120;
                    TextView textView3 = (TextView) j8.f_2.y(inflate, 2131363120);
                    if (textView3 != null) {
                        SwitchCardBinding switchCardBinding = new SwitchCardBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                        return new RuleDayViewHolder(switchCardBinding);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
