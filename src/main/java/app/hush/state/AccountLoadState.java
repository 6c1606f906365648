/*
 * Names the stages of loading accounts and checking the license at RC, plus the outcomes.
 */
package app.hush.state;

public enum AccountLoadState {
    LOADING_ACCOUNTS,
    IDLE,
    CHECKING_LICENSE_AT_RC,
    SUCCESS,
    ERROR
}
