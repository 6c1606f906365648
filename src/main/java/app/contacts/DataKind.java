package app.contacts;

/**
 * The kind label of a contact data row, such as a phone number's type.
 */
public abstract class DataKind {
}
