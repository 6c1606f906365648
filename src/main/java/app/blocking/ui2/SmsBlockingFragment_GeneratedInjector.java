package app.blocking.ui2;

/**
 * Implemented by the component that injects the SMS blocking sheet.
 */
public interface SmsBlockingFragment_GeneratedInjector {
}
