package app.hush.state;

/**
 * What the license screen shows.
 */
public abstract sealed class LicenseScreenState
        permits Loading, Trial, Paid, NoValid, NetworkError, IsUserRetry, InPurchaseFlow, GooglePlayUnavailable {
}
