/*
 * Four stages of a support request; PurchaseValidator allows sending only in IDLE or ERROR.
 */
package app.support2;

import app.http.KotlinSupport;
import kotlin.enums.EnumEntries;

public enum SupportUiState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;
    
    private static final EnumEntries $ENTRIES = KotlinSupport.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
