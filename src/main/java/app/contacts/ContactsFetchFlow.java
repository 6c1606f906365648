/*
 * A Flow whose collect behaviour depends on variant. Variant 0 feeds the source flow into a
 * ContactsFetchCollector built from the column list and the data source. Any other variant merges
 * the source with a second flow through combineInternal. Each path returns COROUTINE_SUSPENDED
 * when the inner call suspends and Unit once it completes.
 */
package app.contacts;

import app.di.LicenseFlowContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinresults.AppUtils;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import stateflows.FlowDefaults;

import java.util.List;

/**
 * In variant 0, first must be a List of columns and second a ContactsDataSource. Every other
 * variant treats first as a second Flow and second as a Function3.
 */
public final class ContactsFetchFlow implements Flow {
    public final int variant;
    public final Flow source;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast only inside collect, so arguments of the wrong type fail there and
     * not here.
     */
    public ContactsFetchFlow(Flow flowSource, Object obj, Object obj2, int i) {
        this.variant = i;
        this.source = flowSource;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object collect = this.source.collect(new ContactsFetchCollector(flowCollector, (List) this.first, (ContactsDataSource) this.second), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Flow[] flowSourceArr = {this.source, (Flow) this.first};
                // Combines the two flows with the default factory, wrapping the Function3 under
                // tag 10.
                Object combineInternal2 = AppUtils.combineInternal(continuation, FlowDefaults.DEFAULT, new LicenseFlowContinuation((Function3) this.second, null, 10), flowCollector, flowSourceArr);
                return combineInternal2 == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal2 : Unit.INSTANCE;
        }
    }
}
