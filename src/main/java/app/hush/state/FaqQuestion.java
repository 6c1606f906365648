/*
 * Immutable pair of question and answer text. Equality checks the question first and then the
 * answer, each through G6.b_2.q.
 */
package app.hush.state;

public final class FaqQuestion {
    public final String question;
    public final String answer;

    public FaqQuestion(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof FaqQuestion)) return false;
        FaqQuestion otherFq = (FaqQuestion) other;

        if (!G6.b_2.q(question, otherFq.question)) return false;
        return G6.b_2.q(answer, otherFq.answer);
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so hashCode throws NullPointerException if either is
        // null. The question's hash is multiplied by 31 before the answer's hash is added.
        int result = this.question.hashCode();
        result = 31 * result + this.answer.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "FaqQuestion(question=" + this.question + ", answer=" + this.answer + ')';
    }
}
