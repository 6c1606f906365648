/*
 * A Flow operator whose collect picks one of nine behaviours by variant. Variants 0, 1, 4 and 5
 * collect a single source flow through a ForwardingCollector that carries the argument downstream.
 * The other variants run combineInternal over an array of source flows and hand the argument to a
 * LicenseFlowContinuation. Every branch passes COROUTINE_SUSPENDED through unchanged and otherwise
 * reports Unit, which is how a suspending collect signals completion.
 */
package app.contacts;

import com.notification.hush.start.RuleViewModel;
import app.di.LicenseFlowContinuation;
import app.license.ui.LicenseViewModel;
import app.notification.flow.ArrayFactory;
import app.notification.flow.ForwardingCollector;
import com.notification.hush.permissions.PermissionsViewModel;
import app.settings.SettingsViewModel;
import app.support2.CustomerServiceViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import kotlinresults.AppUtils;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import stateflows.FlowDefaults;

public final class ContactsFlowOperator implements Flow {
    public final int variant;
    /**
     * A single Flow for variants 0, 1, 4 and 5 and a Flow array for the others; nothing checks
     * this before collect casts it.
     */
    public final Object source;
    /**
     * The function or view model that the chosen branch hands on; its expected type also depends
     * on variant.
     */
    public final Object argument;

    /**
     * Takes variant first, unlike ContactsFetchFlow, which takes it last.
     */
    public ContactsFlowOperator(int i, Object obj, Object obj2) {
        this.variant = i;
        this.source = obj;
        this.argument = obj2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit;
        Object combineInternal;
        Object coroutine_suspended;
        switch (this.variant) {
            // Forwarding mode 1, with a Function1 argument.
            case 0:
                Object collect = ((Flow) this.source).collect(new ForwardingCollector(1, flowCollector, (Function1) this.argument), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit = Unit.INSTANCE;
                // Passes the suspension marker up so the caller suspends too; any other result
                // means collection has ended.
                return collect == coroutine_suspended ? collect : unit;
            // Same forwarding path in mode 2, with a CustomerServiceViewModel as the argument.
            case 1:
                Object collect2 = ((Flow) this.source).collect(new ForwardingCollector(2, flowCollector, (CustomerServiceViewModel) this.argument), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit = Unit.INSTANCE;
                return collect2 == coroutine_suspended ? collect2 : unit;
            // Array variants 2 and 3 build their array factory from the same flows they combine,
            // and the factory tags 1 and 2 match the continuation tags.
            case 2:
                Flow[] flowSourceArr = (Flow[]) this.source;
                combineInternal = AppUtils.combineInternal(continuation, new ArrayFactory(flowSourceArr, 1), new LicenseFlowContinuation(null, (LicenseViewModel) this.argument, 1), flowCollector, flowSourceArr);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit = Unit.INSTANCE;
                return combineInternal == coroutine_suspended ? combineInternal : unit;
            case 3:
                Flow[] flowSourceArr2 = (Flow[]) this.source;
                combineInternal = AppUtils.combineInternal(continuation, new ArrayFactory(flowSourceArr2, 2), new LicenseFlowContinuation((Object) null, (PermissionsViewModel) this.argument, 2), flowCollector, flowSourceArr2);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit = Unit.INSTANCE;
                return combineInternal == coroutine_suspended ? combineInternal : unit;
            // Forwarding mode 3, with a SettingsViewModel.
            case 4:
                Object collect3 = ((Flow) this.source).collect(new ForwardingCollector(3, flowCollector, (SettingsViewModel) this.argument), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit = Unit.INSTANCE;
                return collect3 == coroutine_suspended ? collect3 : unit;
            // Forwarding mode 4, with a RuleViewModel.
            case 5:
                Object collect4 = ((Flow) this.source).collect(new ForwardingCollector(4, flowCollector, (RuleViewModel) this.argument), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit = Unit.INSTANCE;
                return collect4 == coroutine_suspended ? collect4 : unit;
            // Variants 6, 7 and the default all use the default factory. They differ only in the
            // function's arity (Function4, Function5 or any Function) and in the continuation tags
            // 7, 8 and 9.
            case 6:
                Flow[] flowSourceArr3 = (Flow[]) this.source;
                combineInternal = AppUtils.combineInternal(continuation, FlowDefaults.DEFAULT, new LicenseFlowContinuation((Object) null, (Function4) this.argument, 7), flowCollector, flowSourceArr3);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit = Unit.INSTANCE;
                return combineInternal == coroutine_suspended ? combineInternal : unit;
            case 7:
                Flow[] flowSourceArr4 = (Flow[]) this.source;
                combineInternal = AppUtils.combineInternal(continuation, FlowDefaults.DEFAULT, new LicenseFlowContinuation((Object) null, (Function5) this.argument, 8), flowCollector, flowSourceArr4);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit = Unit.INSTANCE;
                return combineInternal == coroutine_suspended ? combineInternal : unit;
            // Any variant above 7 lands here, so an unknown variant needs a Flow array and a
            // kotlin.Function argument instead of failing at once.
            default:
                Flow[] flowSourceArr5 = (Flow[]) this.source;
                combineInternal = AppUtils.combineInternal(continuation, FlowDefaults.DEFAULT, new LicenseFlowContinuation((Object) null, (kotlin.Function) this.argument, 9), flowCollector, flowSourceArr5);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                unit = Unit.INSTANCE;
                return combineInternal == coroutine_suspended ? combineInternal : unit;
        }
    }
}
