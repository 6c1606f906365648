package app.widget.rules;

/** Injector of the rules widget, implemented by the singleton component. */
public interface WidgetInjector {
}
