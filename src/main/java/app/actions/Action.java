package app.actions;

/**
 * An analytics event. AnalyticsLogger picks the logged event by the subclass.
 */
public abstract class Action {
    public final EventCategory category;

    public Action(EventCategory category) {
        this.category = category;
    }
}
