/*
 * Watches call state on one SIM through the TelephonyCallback interface and passes the SIM account
 * of a ringing call to a callback. Slot 0 uses sim1 log texts and any other slot uses sim2, with
 * identical steps otherwise. Each state change is logged by name along with the current thread
 * name. State 1 sets the service's foundSimCardMethod to LISTENER and invokes the callback. Then,
 * if the SIM's TelephonyManager is present, the callback is unregistered, so later state changes
 * go unhandled. Unlike LegacyCallStateListener, this callback receives no phone number.
 */
package app.hush.tasks;

import app.hush.state.SimInfo;
import app.hush.state.SmsSimChoice;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.blocking_service.CallBlockingService;

public final class SimCallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    /**
     * Invoked only on state 1, with the SimInfo account or with null when simInfo is null.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final CallBlockingService service;
    /**
     * May be null; the callback then gets null and nothing is unregistered.
     */
    public final SimInfo simInfo;
    /**
     * 0 selects the sim1 log texts; any other value selects sim2.
     */
    public final int simSlot;

    public SimCallStateListener(CallBlockingService serv, kotlin.jvm.functions.Function1 call, SimInfo info, int num) {
        this.simSlot = num;
        this.service = serv;
        this.callback = call;
        this.simInfo = info;
    }

    /**
     * Implements the CallStateListener interface method, so no super call is possible. States
     * follow TelephonyManager: 0 idle, 1 ringing, 2 off-hook.
     */
    public final void onCallStateChanged(int state) {
        String stateName = "IDLE";
        switch (this.simSlot) {
            case 0:
                m8.a_2 logger = m8.c_2.a;
                StringBuilder builder = f0_2.q(logger, "%%%", "state A12 sim1: ");
                // Any other value, for example 7, is logged as NOT INT 0-2 (7).
                switch (state) {
                    case 0:
                        break;
                    case 1:
                        stateName = "RINGING";
                        break;
                    case 2:
                        stateName = "OFFHOOK";
                        break;
                    default:
                        stateName = "NOT INT 0-2 (" + state + ")";
                        break;
                }
                logger.a(builder.append(stateName).append(" thread: ").append(CallBlockingService.getThreadName()).toString());
                // foundSimCardMethod is set before the callback runs, so the service already holds
                // LISTENER when the callback is invoked.
                if (state == 1) {
                    this.service.foundSimCardMethod = SmsSimChoice.LISTENER;
                    kotlin.jvm.functions.Function1 bindingFunction = this.callback;
                    SimInfo simInfo = this.simInfo;
                    bindingFunction.invoke(simInfo != null ? simInfo.account : null);
                }
                SimInfo simInfo2 = this.simInfo;
                // Unregistration runs after any state, ringing or not, so the first state change
                // received ends this callback's work.
                if (simInfo2 != null) {
                    TelephonyManager telephonyManager = simInfo2.t;
                    if (telephonyManager != null) {
                        telephonyManager.unregisterTelephonyCallback(S.c_2.h(this));
                        logger.g("%%%");
                        logger.a("simCard1Listener unregistered A12 thread: " + CallBlockingService.getThreadName());
                        return;
                    }
                    return;
                }
                return;
            // Any slot other than 0 takes this branch with the sim2 texts.
            default:
                m8.a_2 logger2 = m8.c_2.a;
                StringBuilder builder2 = f0_2.q(logger2, "%%%", "state A12 sim2: ");
                switch (state) {
                    case 0:
                        break;
                    case 1:
                        stateName = "RINGING";
                        break;
                    case 2:
                        stateName = "OFFHOOK";
                        break;
                    default:
                        stateName = "NOT INT 0-2 (" + state + ")";
                        break;
                }
                logger2.a(builder2.append(stateName).append(" thread: ").append(CallBlockingService.getThreadName()).toString());
                if (state == 1) {
                    this.service.foundSimCardMethod = SmsSimChoice.LISTENER;
                    kotlin.jvm.functions.Function1 bindingFunction2 = this.callback;
                    SimInfo simInfo3 = this.simInfo;
                    bindingFunction2.invoke(simInfo3 != null ? simInfo3.account : null);
                }
                SimInfo simInfo4 = this.simInfo;
                if (simInfo4 != null) {
                    TelephonyManager telephonyManager2 = simInfo4.t;
                    if (telephonyManager2 != null) {
                        telephonyManager2.unregisterTelephonyCallback(S.c_2.h(this));
                        logger2.g("%%%");
                        logger2.a("simCard2Listener unregistered A12 thread: " + CallBlockingService.getThreadName());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
