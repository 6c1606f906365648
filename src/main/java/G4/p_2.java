/*
 * Holds a single int kind, fixed at construction.
 */
package G4;

public final class p_2 {
    public final int a;

    public p_2(int kind, int unused) {
        this.a = kind;
    }
}
