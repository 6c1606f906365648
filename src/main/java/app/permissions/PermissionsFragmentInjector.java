package app.permissions;

/** Injector of the permissions screen, implemented by the fragment component. */
public interface PermissionsFragmentInjector {
}
