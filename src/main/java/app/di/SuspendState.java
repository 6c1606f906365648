/*
 * Continuation frame for LaunchStateCollector.resolveNotificationState: its fields hold that
 * function's locals and progress across suspensions, and invokeSuspend resumes the function with
 * this frame.
 */
package app.di;

import app.hush.state.LicenseState;

public final class SuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stepA;
    public long timestamp;
    public boolean flag;
    public int stepB;
    public int stepC;
    public int stepD;
    public int stepE;
    public Object result;
    public int label;
    public LaunchStateCollector collector;
    public LicenseState licenseState;
    public final LaunchStateCollector outer;

    public SuspendState(LaunchStateCollector launchstatecollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = launchstatecollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention marking the frame as
        // resumed, so resolveNotificationState continues from the stored state.
        this.label = this.label | 0x80000000;
        return this.outer.resolveNotificationState(null, this);
    }
}
