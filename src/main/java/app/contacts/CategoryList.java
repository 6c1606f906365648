package app.contacts;

/**
 * The kinds of contact data a fetch asked for.
 */
public abstract class CategoryList {
}
