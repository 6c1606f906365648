/*
 * Rule option wrapping a caller-supplied userInput string, which alone decides equality, hashing
 * and the printed form.
 */
package app.hush.state;

import contactmodels.RuleOption;

import G6.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class UserInputOption extends RuleOption {
    public final String userInput;

    public UserInputOption(String userInput) {
        super();
        b_2.F(userInput, "userInput");
        this.userInput = userInput;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserInputOption)) {
            return false;
        } else {
            UserInputOption that = (UserInputOption) other;
            return b_2.q(this.userInput, that.userInput);
        }
    }

    @Override
    public final int hashCode() {
        // userInput is called directly, so it must be non-null; two options with the same text
        // have the same hash.
        return this.userInput.hashCode();
    }

    @Override
    public final String toString() {
        // Printed under the prefix OptionC, not the class name.
        return f0_2.l(new StringBuilder("OptionC(userInput="), this.userInput, ')');
    }
}
