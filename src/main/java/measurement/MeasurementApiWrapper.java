/*
 * Adapts the Android MeasurementManager callback API to Kotlin suspending calls, as a subclass of
 * f2.f_2. y, N and O share one pattern. Each one creates a cancellable continuation around the
 * caller's frame and wraps it as an OutcomeReceiver. It passes an n.a_2 instance and that receiver
 * to the manager, then returns getResult(). getResult() is the suspension marker until the
 * receiver completes. y yields the API status integer, while N and O register a source or a
 * trigger and yield Unit. The manager is fetched once in the constructor and reused by every call.
 */
package measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import f2.f_2;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class MeasurementApiWrapper extends f_2 {
    public final MeasurementManager manager;

    /**
     * The manager comes from the given context and is kept for all later calls. If the service
     * lookup yields null, each suspending method throws when it calls into manager.
     */
    public MeasurementApiWrapper(Context context) {
        Object systemService = context.getSystemService(MeasurementManager.class);
        this.manager = (MeasurementManager) systemService;
    }

    // Unsupported: always throws a NullPointerException.
    public Object deleteRegistrations(androidx.privacysandbox.ads.adservices.measurement.DeletionRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> frame) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(u6.c_2.K0(frame), 1);
        cancellableContinuationImpl.initCancellability();
        SurfaceHelper.createDeletionRequestBuilder();
        throw null;
    }

    @Override
    public Object y(kotlin.coroutines.Continuation<? super Integer> frame) {
        // initCancellability runs before the continuation is handed to the platform, so cancelling
        // the caller is seen by the pending request.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(u6.c_2.K0(frame), 1);
        cancellableContinuationImpl.initCancellability();
        // The n.a_2 instance fills the platform call's executor parameter. The other methods build
        // one with different arguments.
        n.a_2 callbackAdapter = new n.a_2(6);
        // asOutcomeReceiver resumes the continuation with the value on success, or with the
        // exception on error. A platform error therefore surfaces as a throw from this suspend
        // call.
        android.os.OutcomeReceiver continuationCallback = androidx.core.os.OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuationImpl);
        this.manager.getMeasurementApiStatus(callbackAdapter, continuationCallback);
        // getResult is either the suspension marker or the integer the receiver has already
        // delivered. Unlike in N and O, it is returned as is.
        Object result = cancellableContinuationImpl.getResult();
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public Object N(Uri uri, InputEvent inputEvent, kotlin.coroutines.Continuation<? super kotlin.Unit> frame) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(u6.c_2.K0(frame), 1);
        cancellableContinuationImpl.initCancellability();
        n.a_2 callbackAdapter = new n.a_2(3);
        android.os.OutcomeReceiver continuationCallback = androidx.core.os.OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuationImpl);
        // The source URI and the optional InputEvent go to the platform as given.
        this.manager.registerSource(uri, inputEvent, callbackAdapter, continuationCallback);
        Object result = cancellableContinuationImpl.getResult();
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker passes through so the caller suspends. Any other result is
        // replaced by Unit, which discards the callback's payload.
        if (result == coroutineSingletons) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object O(Uri uri, kotlin.coroutines.Continuation<? super kotlin.Unit> frame) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(u6.c_2.K0(frame), 1);
        cancellableContinuationImpl.initCancellability();
        n.a_2 callbackAdapter = new n.a_2(7);
        android.os.OutcomeReceiver continuationCallback = androidx.core.os.OutcomeReceiverKt.asOutcomeReceiver(cancellableContinuationImpl);
        // Registers the trigger URI through the same continuation bridge as N, with no input
        // event.
        this.manager.registerTrigger(uri, callbackAdapter, continuationCallback);
        Object result = cancellableContinuationImpl.getResult();
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == coroutineSingletons) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Unsupported: always throws a NullPointerException.
    public Object registerWebSources(androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> frame) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(u6.c_2.K0(frame), 1);
        cancellableContinuationImpl.initCancellability();
        SurfaceHelper.webSourceNoOp();
        throw null;
    }

    // Unsupported: always throws a NullPointerException.
    public Object registerWebTriggers(androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> frame) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(u6.c_2.K0(frame), 1);
        cancellableContinuationImpl.initCancellability();
        SurfaceHelper.webTriggerNoOp();
        throw null;
    }
}
