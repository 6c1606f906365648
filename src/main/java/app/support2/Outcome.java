package app.support2;

import app.http.KotlinSupport;
import enums.EnumEntryList;

/**
 * Two-valued result. getEntries lists both values in declaration order.
 */
public enum Outcome {
    SUCCESS,
    FAILED;
    
    private static final EnumEntryList $ENTRIES = KotlinSupport.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
