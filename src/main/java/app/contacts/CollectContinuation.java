/*
 * A continuation that, when resumed, stores the result, flags label and calls emit on its
 * collector with a null value.
 */
package app.contacts;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
  public Object result;
  public int label;

  public final FlowCollector collector;

  public CollectContinuation(FlowCollector flow, Continuation continuation) {
    super(continuation);

    this.collector = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets only the sign bit and keeps the low bits: label 1 becomes 0x80000001.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
