package app.obrefen.ui;

/** Injector of the rule timer sheet, implemented by the singleton component. */
public interface ObreFenInjector {
}
