package app.hush.state;

/**
 * The topic of a customer-service request. SupportOptionsProvider pairs the entries, in this
 * order, with the topic strings. A purchase request needs the Google Play order number.
 */
public enum SupportOrderType {
    PURCHASE,
    LICENSE,
    TECHNICAL,
    OTHER
}
