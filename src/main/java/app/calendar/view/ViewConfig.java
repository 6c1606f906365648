/*
 * Value object grouping the calendar's view settings: the day, month header and month footer
 * layout resources, and the month view class name. equals, hashCode and toString cover all four
 * fields. For ids 1, 2 and 3 with a null class name, the hash is ((1 * 31 + 2) * 31 + 3) * 31 =
 * 31806.
 */
package app.calendar.view;

public final class ViewConfig {
    public final int dayViewRes;
    public final String monthViewClass;
    public final int monthFooterRes;
    public final int monthHeaderRes;

    /**
     * The constructor takes header before footer, which differs from the field declaration order,
     * so callers must pass arguments in constructor order.
     */
    public ViewConfig(int dayViewRes, int monthHeaderRes, int monthFooterRes, String monthViewClass) {
        this.dayViewRes = dayViewRes;
        this.monthHeaderRes = monthHeaderRes;
        this.monthFooterRes = monthFooterRes;
        this.monthViewClass = monthViewClass;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to itself or to a ViewConfig whose three resource ids are the same and whose
        // class name is equal.
        if (this != other) {
            if (other instanceof ViewConfig) {
                ViewConfig that = (ViewConfig) other;
                if (this.dayViewRes == that.dayViewRes && this.monthHeaderRes == that.monthHeaderRes && this.monthFooterRes == that.monthFooterRes && G6.b_2.q(this.monthViewClass, that.monthViewClass)) {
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
        int result = Integer.hashCode(this.dayViewRes);
        result = result * 31 + this.monthHeaderRes;
        result = result * 31 + this.monthFooterRes;
        String className = this.monthViewClass;
        // A null class name adds 0 to the hash, which matches equals treating two nulls as equal.
        result = result * 31 + (className != null ? className.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewConfig(dayViewRes=" + this.dayViewRes + ", monthHeaderRes=" + this.monthHeaderRes + ", monthFooterRes=" + this.monthFooterRes + ", monthViewClass=" + this.monthViewClass + ")";
    }
}
