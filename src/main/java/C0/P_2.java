/*
 * A NoWhenBranchMatchedException subtype with no message.
 */
package C0;

import kotlin.NoWhenBranchMatchedException;

public class P_2 extends NoWhenBranchMatchedException {
    public P_2() {
        super();
    }
}
