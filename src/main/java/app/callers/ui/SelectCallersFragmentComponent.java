package app.callers.ui;

/** Injector of the select callers step, implemented by the fragment component. */
public interface SelectCallersFragmentComponent {
}
