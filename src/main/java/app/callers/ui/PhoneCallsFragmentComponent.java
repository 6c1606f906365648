package app.callers.ui;

/** Injector of the phone calls step, implemented by the fragment component. */
public interface PhoneCallsFragmentComponent {
}
