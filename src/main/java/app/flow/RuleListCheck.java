/*
 * Transform that combines the observed rule list with ruleOptionsFlow22 in OnboardingPrefs; each
 * call builds a fresh instance holding the list in L$0 and the flag in Z$0, then evaluates it
 * once.
 */
package app.flow;

import com.notification.hush.models.Rule;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinresults.AppUtils;
import telecom.ThemeUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RuleListCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean Z$0;
    public List L$0;
    public final OnboardingPrefs this$0;

    public RuleListCheck(OnboardingPrefs onboardingPrefs, Continuation continuation) {
        super(3, continuation);
        this.this$0 = onboardingPrefs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        // Unboxing means a null flag value throws NullPointerException here.
        boolean z = (Boolean) obj2;
        RuleListCheck ruleListCheck = new RuleListCheck(this.this$0, (Continuation) obj3);
        ruleListCheck.L$0 = list;
        ruleListCheck.Z$0 = z;
        return ruleListCheck.invokeSuspend(Unit.INSTANCE);
    }

    // False only when some rule has sendSMS set on a Xiaomi device while the flag is off
    @Override
    public final Object invokeSuspend(Object obj) {
        // The default true covers the empty list, which skips the loop and reaches the final
        // return.
        boolean zBooleanValue = true;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        List list = this.L$0;
        boolean z = this.Z$0;
        List list2 = list;
        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
            Iterator it = list2.iterator();
            // Stops at the first rule with sendSMS set; if no rule has it, the loop returns TRUE
            // from inside.
            do {
                if (!it.hasNext()) {
                    return Boolean.TRUE;
                }
            } while (!((Rule) it.next()).sendSMS);
            // Example: rules [sendSMS false, sendSMS true] with the flag false give false on a
            // device the ThemeUtils check matches, and true on any other device.
            if (ThemeUtils.isXiaomiDevice(this.this$0.context)) {
                zBooleanValue = z;
            } else {
                zBooleanValue = true;
            }
        }
        return Boolean.valueOf(zBooleanValue);
    }
}
