package app.permissions;

/** Injector of the call screening sheet, implemented by the fragment component. */
public interface CallScreeningBottomSheetInjector {
}
