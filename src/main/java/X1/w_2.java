/*
 * The WorkManager log tag for Schedulers, carrying the library's standard prefix.
 */
package X1;

import androidx.work.Logger;

public final class w_2 {
    public static final String a = Logger.tagWithPrefix("Schedulers");

    private w_2() {
    }
}
