package app.permissions;

/** Injector of the contacts permission sheet, implemented by the fragment component. */
public interface PermissionBottomSheetFragmentInjector {
}
