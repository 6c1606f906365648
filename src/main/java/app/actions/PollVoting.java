/*
 * Event for one poll vote with four text fields, always in the ACTION category. Two votes are
 * equal only when all four fields match, and the hash mixes the fields in declaration order, so
 * reordering the fields changes every hash.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for a cast poll vote.
 */
public final class PollVoting extends Action {
    public final String result;
    public final String userId;
    public final String feedbackUseCase;
    public final String customFeature;

    public PollVoting(String result, String userId, String feedbackUseCase, String customFeature) {
        super(EventCategory.ACTION);
        this.result = result;
        this.userId = userId;
        this.feedbackUseCase = feedbackUseCase;
        this.customFeature = customFeature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollVoting)) {
            return false;
        }
        PollVoting that = (PollVoting) obj;
        // Objects.equals makes null fields match only other nulls.
        return Objects.equals(this.result, that.result) && Objects.equals(this.userId, that.userId) && Objects.equals(this.feedbackUseCase, that.feedbackUseCase) && Objects.equals(this.customFeature, that.customFeature);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, wrapping on int overflow.
        // Example: result "a" with the other fields null gives 97 × 31 × 31 × 31 = 2889727, and
        // all four null gives 0.
        int result = Objects.hashCode(this.result);
        result = result * 31 + Objects.hashCode(userId);
        result = result * 31 + Objects.hashCode(feedbackUseCase);
        result = result * 31 + Objects.hashCode(customFeature);
        return result;
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order, separated by commas.
        return "PollVoting(" + "result=" + result + ", " + "userId=" + userId + ", " + "feedbackUseCase=" + feedbackUseCase + ", " + "customFeature=" + customFeature + ")";
    }
}
