/*
 * A coroutine context element that carries another CoroutineContext, the call context, under one
 * static key so that code can look it up from a coroutine's context. The element folds over itself
 * only.
 */
package app.http2;

import kotlin.jvm.functions.Function2;

public final class CallContextElement implements kotlin.coroutines.CoroutineContext.Element {
    public static final Y3.e_2 KEY = new Y3.e_2();
    public final kotlin.coroutines.CoroutineContext callContext;

    public CallContextElement(kotlin.coroutines.CoroutineContext callContext) {
        this.callContext = callContext;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return G6.b_2.Z0(this, context);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return G6.b_2.o0(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        // Every instance returns the same static KEY, so a context holds at most one such element
        // at a time.
        return KEY;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return G6.b_2.U0(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }
}
