/*
 * Immutable value that pairs a string resource id with a selected flag and a SupportOrderType.
 * Equality and hashing use all three fields, so instances built from the same values are
 * interchangeable as keys or list items.
 */
package app.hush.state;

public final class CustomerServiceTopic {
    public final int stringRes;
    public final boolean isSelected;
    public final SupportOrderType type;

    public CustomerServiceTopic(int stringRes, boolean isSelected, SupportOrderType type) {
        G6.b_2.F(type, "type");
        this.stringRes = stringRes;
        this.isSelected = isSelected;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CustomerServiceTopic)) return false;
        CustomerServiceTopic otherSt = (CustomerServiceTopic) other;

        if (this.stringRes != otherSt.stringRes) return false;
        if (this.isSelected != otherSt.isSelected) return false;
        return this.type == otherSt.type;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. For stringRes 5 and
        // isSelected true (Boolean hash 1231), the partial result is 5*31+1231 = 1386 before the
        // type's hash is added. type is dereferenced here.
        int result = Integer.hashCode(this.stringRes);
        result = 31 * result + Boolean.hashCode(this.isSelected);
        result = 31 * result + this.type.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CustomerServiceTopic(stringRes=" + this.stringRes + ", isSelected=" + this.isSelected + ", type=" + this.type + ")";
    }
}
