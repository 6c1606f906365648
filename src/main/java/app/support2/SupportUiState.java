package app.support2;

import app.http.KotlinSupport;
import enums.EnumEntryList;

/**
 * Submission state of the support form. LOADING and SUCCESS both block sending.
 */
public enum SupportUiState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;
    
    private static final EnumEntryList $ENTRIES = KotlinSupport.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
