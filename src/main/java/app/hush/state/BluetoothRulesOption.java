/*
 * Rule option holding one label string, which drives equality, hashing and the printed text.
 */
package app.hush.state;

import contactmodels.RuleOption;

import G6.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class BluetoothRulesOption extends RuleOption {
    public final String label;

    public BluetoothRulesOption() {
        super();
        // The label is set here, not passed in, so every instance has the same label and the same
        // hash code.
        this.label = "Bluetooth rules";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BluetoothRulesOption)) {
            return false;
        } else {
            BluetoothRulesOption that = (BluetoothRulesOption) other;
            return b_2.q(this.label, that.label);
        }
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        // Printed under the prefix OptionB, not the class name.
        return f0_2.l(new StringBuilder("OptionB(label="), this.label, ')');
    }
}
