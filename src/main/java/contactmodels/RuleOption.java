package contactmodels;

/**
 * A choice on the feature poll: one of the offered features, a feature the user typed, or none
 * yet.
 */
public abstract class RuleOption {
}
