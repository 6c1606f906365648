/*
 * Shows a list of HolidayPlus items as cards through RecyclerView's ListAdapter, which diffs
 * submitted lists with the shared DIFF_CALLBACK. onCreateViewHolder inflates the item layout and
 * builds a HolidayItemBinding; if any of its three views is absent, it fails with that view's
 * resource name. onBindViewHolder fills in the name and formatted date and logs items with blank
 * fields. It also marks the selected state through the card's stroke and attaches a click handler
 * plus a HolidayLongClickListener that shows the holiday's details. The owner and onItemClick
 * given to the constructor are passed to every HolidayViewHolder.
 */
package app.holidays;

import app.hush.state.HolidayPlus;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.HolidayItemBinding;
import app.checks.Checks;
import util.LayoutInflaters;
import kotlin.jvm.functions.Function2;
import app.ui.apps.DiffItemCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;
import app.logging.ErrorLogger;
import app.logging.LogTree;
import androidx.lifecycle.LifecycleOwner;
import android.view.ViewGroup;
import app.result.ResultHolder;
import kotlin.Unit;
import app.text.TextChecks;
import telecom.ThemeUtils;
import kotlinresults.AppUtils;
import app.views.ViewFinder;
import app.clicks.ClickHandler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.models.Holiday;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class HolidayAdapter extends ListAdapter {
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(16, 0);
    public final LifecycleOwner owner;
    public final Function2 onItemClick;

    public HolidayAdapter(LifecycleOwner owner, Function2 onItemClick) {
        super(DIFF_CALLBACK);
        this.owner = owner;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object result;
        HolidayViewHolder holder = (HolidayViewHolder) viewHolder;
        Object item = getItem(i);
        Checks.checkExpression(item, "getItem(...)");
        HolidayPlus holidayPlus = (HolidayPlus) item;
        HolidayItemBinding binding = holder.binding;
        TextView dateText = binding.dateText;
        TextView nameText = (TextView) binding.nameText;
        Holiday holiday = holidayPlus.day;
        String countryCode = holiday.countryCode;
        String date = holiday.date;
        String name = holiday.name;
        // A null name shows the placeholder label instead; the country code is passed to
        // AppUtils.formatLabel alongside it.
        nameText.setText(AppUtils.formatLabel(countryCode, name == null ? "No holiday name" : name));
        try {
            // LocalDate.parse expects ISO yyyy-MM-dd text, and the result is shown as short
            // weekday, day, short month and year in the default locale. A null or malformed date
            // throws here and is handled after the try.
            dateText.setText(LocalDate.parse(date).format(DateTimeFormatter.ofPattern("EE, d MMM yyyy")));
            String localName;
            // Reached only when the date has parsed. A null or blank name, local name or date is
            // logged as InvalidHoliday with the whole item, but the row is still shown.
            if (name == null || TextChecks.isBlank(name) || (localName = holiday.localName) == null || TextChecks.isBlank(localName) || date == null || TextChecks.isBlank(date)) {
                LogTree logTree = ErrorLogger.instance;
                Throwable invalidHoliday = new Throwable("InvalidHoliday");
                logTree.error("HolidayPlus=" + holidayPlus, new Object[0], invalidHoliday);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = AppUtils.failure(th);
        }
        // A failure from the try block means the date could not be formatted, so the raw date
        // string is shown as is and the exception is logged.
        Throwable error = ResultHolder.exceptionOf(result);
        if (error != null) {
            dateText.setText(date);
            ErrorLogger.instance.exception(error);
        }
        MaterialCardView materialCardView = (MaterialCardView) binding.card;
        // Listeners are set on every bind because recycled holders are reused for other items;
        // each new handler captures the item now bound.
        materialCardView.setOnClickListener(new ClickHandler(24, holder, holidayPlus));
        boolean selected = holidayPlus.isSelected;
        // Selection is shown only through the card's stroke: selected and unselected items use
        // different theme colour attributes and width dimensions.
        int strokeColorAttr = selected ? 2130968943 : 2130969074;
        int strokeWidthRes = selected ? 2131165398 : 2131165283;
        Context context = binding.getRoot().getContext();
        Checks.checkExpression(context, "getContext(...)");
        materialCardView.setStrokeColor(ThemeUtils.colorFromAttr(context, strokeColorAttr));
        // getDimension returns pixels as a float; the cast truncates toward zero.
        materialCardView.setStrokeWidth((int) binding.getRoot().getContext().getResources().getDimension(strokeWidthRes));
        materialCardView.setOnLongClickListener(new HolidayLongClickListener(holidayPlus, holiday, holder, binding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParam(parent, "parent");
        // Inflated against parent without attaching, because RecyclerView adds the view itself.
        View view = LayoutInflaters.inflate(parent, 2131558540, parent, false);
        // missingId is advanced before each lookup, so when one returns null the exception names
        // the first view that was not found.
        int missingId = 2131362429;
        TextView textView = (TextView) ViewFinder.findById(view, 2131362429);
        if (textView != null) {
            missingId = 2131362430;
            TextView textView2 = (TextView) ViewFinder.findById(view, 2131362430);
            if (textView2 != null) {
                missingId = 2131362502;
                MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findById(view, 2131362502);
                if (materialCardView != null) {
                    return new HolidayViewHolder(new HolidayItemBinding((ConstraintLayout) view, textView, textView2, materialCardView), this.owner, this.onItemClick);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
