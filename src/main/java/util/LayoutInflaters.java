package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Shared steps of the data classes' toString and hashCode.
 */
public final class LayoutInflaters {
    private LayoutInflaters() {
    }

    /** Appends the last value and the closing character, and returns the text. */
    public static String appendIntAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        return appendBooleanAndClose(builder, value, close);
    }

    public static String s(StringBuilder builder, boolean value, char close) {
        return appendBooleanAndClose(builder, value, close);
    }

    /** Adds the list's hash to {@code hash} and multiplies by {@code multiplier}. */
    public static int hashListInto(List list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }

    /** Adds the hash of {@code value} to {@code hash} and multiplies by {@code multiplier}. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /** Inflates {@code layout} with the context of {@code parent}. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static String appendPath(String base, String path) {
        return base + path;
    }
}
