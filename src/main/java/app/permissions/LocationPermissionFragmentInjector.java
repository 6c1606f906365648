package app.permissions;

/** Injector of the location permission sheet, implemented by the fragment component. */
public interface LocationPermissionFragmentInjector {
}
