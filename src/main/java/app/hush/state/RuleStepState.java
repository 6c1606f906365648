package app.hush.state;

/**
 * How far the rule wizard has been filled in, together with the page it is on.
 */
public abstract class RuleStepState {
}
