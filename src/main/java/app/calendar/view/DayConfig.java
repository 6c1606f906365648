/*
 * Value object describing a day cell: its size, layout resource and binder. equals, hashCode and
 * toString cover all three fields, and the hash is built from them in that order. For a size hash
 * of 1, dayViewRes 2 and a null binder, the hash is (1 * 31 + 2) * 31 = 1023.
 */
package app.calendar.view;

import com.kizitonwose.calendarview.utils.Size;
import com.kizitonwose.calendarview.ui.DayBinder;

public final class DayConfig {
    public final Size size;
    public final int dayViewRes;
    public final DayBinder viewBinder;

    public DayConfig(Size size, int dayViewRes, DayBinder viewBinder) {
        G6.b_2.F(size, "size");

        this.size = size;
        this.dayViewRes = dayViewRes;
        this.viewBinder = viewBinder;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a DayConfig with
        // an equal size, the same resource id and an equal binder.
        if (this != other) {
            if (other instanceof DayConfig) {
                DayConfig that = (DayConfig) other;

                if (G6.b_2.q(this.size, that.size) && this.dayViewRes == that.dayViewRes && G6.b_2.q(this.viewBinder, that.viewBinder)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Size sizeValue = this.size;
        // A null size or binder adds 0, so hashCode is consistent with equals, which compares the
        // same three fields.
        int result = sizeValue != null ? sizeValue.hashCode() : 0;
        result = result * 31 + this.dayViewRes;
        DayBinder binder = this.viewBinder;
        result = result * 31 + (binder != null ? binder.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DayConfig(size=" + this.size + ", dayViewRes=" + this.dayViewRes + ", viewBinder=" + this.viewBinder + ")";
    }
}
