package app.http2;

import p7.p_2;

/**
 * Context element that carries a call context. All instances share KEY, so a context holds at most
 * one of them.
 */
public final class CallContextElement implements h7.i_2 {
    public static final Y3.e_2 KEY = new Y3.e_2();
    public final h7.k_2 callContext;

    public CallContextElement(h7.k_2 callContext) {
        this.callContext = callContext;
    }

    @Override
    public final h7.k_2 M(h7.k_2 context) {
        return G6.b_2.Z0(this, context);
    }

    @Override
    public final h7.i_2 X(h7.j_2 key) {
        return G6.b_2.o0(this, key);
    }

    @Override
    public final h7.j_2 getKey() {
        return KEY;
    }

    @Override
    public final h7.k_2 l(h7.j_2 key) {
        return G6.b_2.U0(this, key);
    }

    @Override
    public final Object x(Object initial, p_2 operation) {
        // Folding visits only this element, so the operation runs once on the initial value.
        return operation.invoke(initial, this);
    }
}
