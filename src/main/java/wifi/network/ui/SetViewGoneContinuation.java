/*
 * A Kotlin suspend lambda of arity 1 that hides one captured MaterialCardView.
 */
package wifi.network.ui;

import com.google.android.material.card.MaterialCardView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.http.Checks;
import kotlin.jvm.functions.Function1;
import kotlinresults.AppUtils;
import kotlin.Unit;

public final class SetViewGoneContinuation extends SuspendLambda implements Function1<Object, Object> {
  public final MaterialCardView card;

  public SetViewGoneContinuation(MaterialCardView materialCardView, Continuation continuation) {
    super(1, continuation);
    this.card = materialCardView;
  }

  @Override
  public final Continuation create(Continuation continuation) {
    return new SetViewGoneContinuation(this.card, continuation);
  }

  /**
   * invoke uses create to make a fresh copy bound to the given continuation, then runs its body
   * directly and returns Unit.
   */
  @Override
  public final Object invoke(Object obj) {
    SetViewGoneContinuation continuation = (SetViewGoneContinuation) create((Continuation) obj);
    Unit unit = Unit.INSTANCE;
    // Passing Unit as the result means throwOnFailure sees a success value and the body proceeds.
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    AppUtils.throwOnFailure(obj);
    MaterialCardView $this$showCard_u24lambda_u249$lambda_u248 = this.card;
    Checks.checkNotNullExpressionValue($this$showCard_u24lambda_u249$lambda_u248, "$this_apply");
    // 8 is View.GONE, so the card is hidden and takes no layout space.
    $this$showCard_u24lambda_u249$lambda_u248.setVisibility(8);
    return Unit.INSTANCE;
  }
}
