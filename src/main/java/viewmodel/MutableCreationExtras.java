/*
 * Fills its inherited map a with every entry of another b_2's map; the int constructor ignores its
 * argument and copies from a_2.b.
 */
package viewmodel;

import app.http.Intrinsics;

public final class MutableCreationExtras extends b_2 {
    public MutableCreationExtras(b_2 initialExtras) {
        super();
        Intrinsics.F(initialExtras, "initialExtras");
        a.putAll(initialExtras.a);
    }

    public MutableCreationExtras(int i) {
        this(a_2.b);
    }
}
