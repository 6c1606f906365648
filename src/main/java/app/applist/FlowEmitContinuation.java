/*
 * Continuation that resumes a suspended emit call on the captured FlowCollector.
 */
package app.applist;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlinx.coroutines.flow.FlowCollector L$0;
   public Object result;
   public int label;
   public final FlowCollector this$0;

   public FlowEmitContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit of label flags a resumption; emit is re-entered with this
      // continuation and a null value, while the resume result is kept in result.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
