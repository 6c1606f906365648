/*
 * Combines two boolean flow values into one, with OR or with AND depending on operation, and
 * serves as the combining function of a flow combine; CustomerServiceViewModel uses operation 0.
 * Each call through invoke goes to combine. combine makes a fresh instance, loads both values into
 * its fields and runs invokeSuspend at once, so the result comes back directly and the fields of
 * the receiving instance are left untouched.
 */
package app.support2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinresults.AppUtils;
import kotlin.Unit;

public final class BooleanCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First operand. combine sets it on the fresh instance before invokeSuspend reads it, so the
     * order of those steps matters.
     */
    public boolean Z$0;
    public boolean Z$1;
    // 0 combines the two values with OR, any other value with AND
    public final int operation;

    public BooleanCombiner(int i, Continuation continuation) {
        // Arity 3 covers the two values plus the continuation, which invoke receives as its last
        // argument.
        super(3, continuation);
        this.operation = i;
    }

    public final Boolean combine(boolean z, boolean z2, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.operation) {
            case 0: {
                BooleanCombiner booleanCombiner = new BooleanCombiner(0, continuation);
                booleanCombiner.Z$0 = z;
                booleanCombiner.Z$1 = z2;
                return (Boolean) booleanCombiner.invokeSuspend(unit);
            }
            default: {
                // Any operation other than 0 becomes 1 in the copy. Both values give AND, so the
                // result is the same.
                BooleanCombiner booleanCombiner = new BooleanCombiner(1, continuation);
                booleanCombiner.Z$0 = z;
                booleanCombiner.Z$1 = z2;
                return (Boolean) booleanCombiner.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.operation) {
            case 0:
                return combine((Boolean) obj, (Boolean) obj2, (Continuation) obj3);
            default:
                return combine((Boolean) obj, (Boolean) obj2, (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.operation) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(obj);
                // Example: true and false give true here, and false in the AND branch below.
                return this.Z$0 || this.Z$1;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwOnFailure(obj);
                return this.Z$0 && this.Z$1;
            }
        }
    }
}
