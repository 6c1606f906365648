/*
 * Flow wrapper that, when collected, hands its collector, owner and upstream flow to
 * LayoutInflaters.collectPrefFlow, along with a second index derived from the one given at
 * construction. The switch is a fixed table: 0 to 9 and 11 to 14 shift up by one, 10 goes to 0, 15
 * goes to 11, 16 to 21 pass through unchanged, and every other value, including negatives and
 * anything from 22 up, goes to 22. OnboardingPrefs builds one instance, with index 14, so its
 * collection passes 15.
 */
package app.flow;

import flows.LayoutInflaters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrefFlowMapper implements Flow {
    /**
     * Chosen at construction and never changed; collect reads it on every collection, so each
     * collector gets the same mapped index.
     */
    public final int index;
    public final OnboardingPrefs owner;
    public final Flow upstream;

    public PrefFlowMapper(Flow flow, OnboardingPrefs onboardingPrefs, int i10) {
        this.index = i10;
        this.upstream = flow;
        this.owner = onboardingPrefs;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Unit is returned whenever collectPrefFlow finishes without suspending, telling the
        // caller the collection completed.
        Unit unit = Unit.INSTANCE;
        // Worked examples: index 3 passes 4, index 10 passes 0, index 15 passes 11, index 18
        // passes 18, index 30 passes 22.
        switch (this.index) {
            // Case 0 passes 1; each of the first ten cases adds one.
            case 0:
                Object objCollectPrefFlow = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 1, this.upstream, continuation);
                // If collectPrefFlow suspended, the suspension marker is handed back unchanged so
                // the caller suspends too; any other result is replaced by Unit, dropping whatever
                // collectPrefFlow returned.
                return objCollectPrefFlow != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow;
            case 1:
                Object objCollectPrefFlow2 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 2, this.upstream, continuation);
                return objCollectPrefFlow2 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow2;
            case 2:
                Object objCollectPrefFlow3 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 3, this.upstream, continuation);
                return objCollectPrefFlow3 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow3;
            case 3:
                Object objCollectPrefFlow4 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 4, this.upstream, continuation);
                return objCollectPrefFlow4 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow4;
            case 4:
                Object objCollectPrefFlow5 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 5, this.upstream, continuation);
                return objCollectPrefFlow5 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow5;
            case 5:
                Object objCollectPrefFlow6 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 6, this.upstream, continuation);
                return objCollectPrefFlow6 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow6;
            case 6:
                Object objCollectPrefFlow7 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 7, this.upstream, continuation);
                return objCollectPrefFlow7 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow7;
            case 7:
                Object objCollectPrefFlow8 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 8, this.upstream, continuation);
                return objCollectPrefFlow8 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow8;
            case 8:
                Object objCollectPrefFlow9 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 9, this.upstream, continuation);
                return objCollectPrefFlow9 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow9;
            case 9:
                Object objCollectPrefFlow10 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 10, this.upstream, continuation);
                return objCollectPrefFlow10 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow10;
            // Index 10 breaks the shift-by-one run and maps to 0, the only case that reaches 0;
            // without it no index here would pass 0.
            case 10:
                Object objCollectPrefFlow11 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 0, this.upstream, continuation);
                return objCollectPrefFlow11 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow11;
            // 11 resumes the shift: 11, 12, 13 and 14 pass 12, 13, 14 and 15.
            case 11:
                Object objCollectPrefFlow12 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 12, this.upstream, continuation);
                return objCollectPrefFlow12 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow12;
            case 12:
                Object objCollectPrefFlow13 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 13, this.upstream, continuation);
                return objCollectPrefFlow13 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow13;
            case 13:
                Object objCollectPrefFlow14 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 14, this.upstream, continuation);
                return objCollectPrefFlow14 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow14;
            // Index 14, the value OnboardingPrefs uses, passes 15 here.
            case 14:
                Object objCollectPrefFlow15 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 15, this.upstream, continuation);
                return objCollectPrefFlow15 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow15;
            // Index 15 maps down to 11, the one value in 1 to 15 that the shift never produces; 11
            // is reached only this way.
            case 15:
                Object objCollectPrefFlow16 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 11, this.upstream, continuation);
                return objCollectPrefFlow16 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow16;
            // From 16 through 21 the index passes through unchanged.
            case 16:
                Object objCollectPrefFlow17 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 16, this.upstream, continuation);
                return objCollectPrefFlow17 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow17;
            case 17:
                Object objCollectPrefFlow18 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 17, this.upstream, continuation);
                return objCollectPrefFlow18 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow18;
            case 18:
                Object objCollectPrefFlow19 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 18, this.upstream, continuation);
                return objCollectPrefFlow19 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow19;
            case 19:
                Object objCollectPrefFlow20 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 19, this.upstream, continuation);
                return objCollectPrefFlow20 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow20;
            case 20:
                Object objCollectPrefFlow21 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 20, this.upstream, continuation);
                return objCollectPrefFlow21 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow21;
            case 21:
                Object objCollectPrefFlow22 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 21, this.upstream, continuation);
                return objCollectPrefFlow22 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow22;
            // Catches 22 and above as well as negative values, so no int falls through without a
            // call; all of them pass 22.
            default:
                Object objCollectPrefFlow23 = LayoutInflaters.collectPrefFlow(flowCollector, this.owner, 22, this.upstream, continuation);
                return objCollectPrefFlow23 != CoroutineSingletons.COROUTINE_SUSPENDED ? unit : objCollectPrefFlow23;
        }
    }
}
