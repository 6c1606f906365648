package app.hush.state;

/**
 * The option picked in the feature poll: one of the offered features, a typed-in suggestion, or
 * none yet.
 */
public abstract class StepStateHolder {
}
