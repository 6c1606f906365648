/*
 * Holds one shared a_2 that is bound to Timber's global forest.
 */
package m8;

import timber.log.Timber;

public final class c_2 {
    public static final a_2 a = new a_2(Timber.Forest);

    private c_2() {
    }
}
