package app.contacts;

/**
 * A kind of contact data that a fetch can ask for.
 */
public abstract class Category {
}
