package app.blocking.ui;

import com.notification.hush.models.Rule;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinresults.AppUtils;

import java.util.List;

/**
 * Combine step over the list of rules and a Boolean flag: true unless some rule is bound to a
 * Wi-Fi network while the flag is off.
 */
public final class CombineTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public List L$0;
    public boolean Z$0;

    public CombineTransform(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CombineTransform combineTransform = new CombineTransform(this.kind, (Continuation) obj3);
        combineTransform.L$0 = (List) obj;
        combineTransform.Z$0 = (Boolean) obj2;
        return combineTransform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        if (this.Z$0) {
            return Boolean.TRUE;
        }
        for (Object rule : this.L$0) {
            if (((Rule) rule).wifiNetwork != null) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
