package app.contacts;

import pipeline.ValueCollector;
import resumption.Resumable;
import suspension.SuspendFrame;

public final class CollectContinuation extends SuspendFrame {
  public Object result;
  public int label;

  public final ValueCollector collector;

  public CollectContinuation(ValueCollector flow, Resumable continuation) {
    super(continuation);

    this.collector = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit on label flags a resumption rather than a first call, and the lower bits keep
    // the state.
    label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
