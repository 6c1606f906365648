/*
 * Watches call state on one SIM through the older PhoneStateListener interface and passes the SIM
 * account of a ringing call to a callback. Slot 0 uses sim1 log texts and any other slot uses
 * sim2; otherwise both branches take the same steps. Each state change is logged by name; state 1
 * also sets the service's foundSimCardMethod to LISTENER and invokes the callback. If the SIM has
 * a TelephonyManager, the listener then unregisters itself, so it handles only the first state
 * change it receives.
 */
package app.hush.tasks;

import app.hush.state.SimInfo;
import app.hush.state.SmsSimChoice;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.notification.hush.blocking_service.CallBlockingService;

public final class LegacyCallStateListener extends PhoneStateListener {
    /**
     * Invoked only on state 1, with the SimInfo account or with null when simInfo is null.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final CallBlockingService service;
    /**
     * May be null; the callback then gets null and the listener stays registered.
     */
    public final SimInfo simInfo;
    /**
     * 0 selects the sim1 log texts; any other value selects sim2.
     */
    public final int simSlot;

    public LegacyCallStateListener(CallBlockingService serv, kotlin.jvm.functions.Function1 call, SimInfo info, int num) {
        this.simSlot = num;
        this.service = serv;
        this.callback = call;
        this.simInfo = info;
    }

    @Override
    public final void onCallStateChanged(int state, String phoneNumber) {
        String stateName = "IDLE";
        switch (this.simSlot) {
            case 0:
                super.onCallStateChanged(state, phoneNumber);
                m8.a_2 logger = m8.c_2.a;
                StringBuilder builder = f0_2.q(logger, "%%%", "state sim1: ");
                // States follow TelephonyManager: 0 idle, 1 ringing, 2 off-hook. Any other value,
                // for example 5, is logged as NOT INT 0-2 (5).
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
                logger.a(builder.append(stateName).append(" phoneNumber: ").append(phoneNumber).toString());
                // foundSimCardMethod is set before the callback runs, so the service already holds
                // LISTENER when the callback is invoked.
                if (state == 1) {
                    this.service.foundSimCardMethod = SmsSimChoice.LISTENER;
                    kotlin.jvm.functions.Function1 bindingFunction = this.callback;
                    SimInfo simInfo = this.simInfo;
                    bindingFunction.invoke(simInfo != null ? simInfo.account : null);
                }
                SimInfo simInfo2 = this.simInfo;
                if (simInfo2 != null) {
                    TelephonyManager telephonyManager = simInfo2.t;
                    if (telephonyManager != null) {
                        // Passing 0 removes every event subscription of this listener; this runs
                        // after any state, ringing or not.
                        telephonyManager.listen(this, 0);
                        logger.g("%%%");
                        logger.a("simCard1Listener unregistered thread: " + CallBlockingService.getThreadName());
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same steps as slot 0 with sim2 texts; this log line puts two spaces before
                // phoneNumber.
                super.onCallStateChanged(state, phoneNumber);
                m8.a_2 logger2 = m8.c_2.a;
                StringBuilder builder2 = f0_2.q(logger2, "%%%", "state sim2: ");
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
                logger2.a(builder2.append(stateName).append("  phoneNumber: ").append(phoneNumber).toString());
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
                        telephonyManager2.listen(this, 0);
                        logger2.g("%%%");
                        logger2.a("simCard2Listener unregistered thread: " + CallBlockingService.getThreadName());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
