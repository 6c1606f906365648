/*
 * A two-value result, success or failure, whose entries list is built once and cached in a static
 * field.
 */
package app.support2;

import app.http.KotlinSupport;
import kotlin.enums.EnumEntries;

public enum Outcome {
    SUCCESS,
    FAILED;
    
    private static final EnumEntries $ENTRIES = KotlinSupport.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
