/*
 * Immutable value for one account row, compared, hashed and printed by all three of its fields.
 */
package app.hush.state;

import java.util.Objects;

/**
 * A Google account row: its name, whether it is the account in use, and whether it is selected.
 */
public final class AccountItem {
    /**
     * The fields are public and final and also have getters, so both field reads and getter calls
     * work.
     */
    public final String name;
    public final boolean isCurrent;
    public final boolean isSelected;

    public AccountItem(String name, boolean isCurrent, boolean isSelected) {
        this.name = name;
        this.isCurrent = isCurrent;
        this.isSelected = isSelected;
    }

    public final String getName() {
        return name;
    }

    public final boolean isCurrent() {
        return isCurrent;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountItem)) {
            return false;
        }
        AccountItem that = (AccountItem) obj;
        // name is compared null-safely, so two rows with null names and equal flags are equal.
        return Objects.equals(name, that.name) && isCurrent == that.isCurrent && isSelected == that.isSelected;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the same order equals checks them, so equal
        // items share a hash. For example, a null name with false and true gives
        // (0*31+1237)*31+1231 = 39578.
        int result = Objects.hashCode(name);
        result = result * 31 + Boolean.hashCode(isCurrent);
        return result * 31 + Boolean.hashCode(isSelected);
    }

    @Override
    public final String toString() {
        return "AccountItem(name=" + name + ", isCurrent=" + isCurrent + ", isSelected=" + isSelected + ")";
    }
}
