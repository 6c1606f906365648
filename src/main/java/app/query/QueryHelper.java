/*
 * Static helpers that forward to Guava's Futures, SafeParcelWriter and PendingIntent. A parcelable
 * object is written in order: beginObjectHeader returns a start position, fields are written, and
 * finishObjectHeader takes that position back to close the object.
 */
package app.query;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.util.concurrent.Futures;
import com.notification.hush.models.Rule;

import app.hush.state.TimerEvent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class QueryHelper {

    private QueryHelper() {
    }

    /**
     * Throws IllegalStateException when the future is not done yet, and ExecutionException when it
     * failed.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /**
     * The header argument is not passed on; the returned position must reach finishObjectHeader.
     */
    public static int beginObjectHeader(int header, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        // Passing false means a null bundle writes no field at all.
        SafeParcelWriter.writeBundle(parcel, id, bundle, false);
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * The broadcast that ends or cancels the rule's timer. One pending intent stands per rule, so
     * the one built to cancel an alarm matches the one the alarm was set with.
     */
    public static PendingIntent timerPendingIntent(Context context, Rule rule, TimerEvent event) {
        // The finish reason travels as the enum constant's name string.
        Intent intent = new Intent()
                .setClassName(context, "com.notification.hush.rules.timer.RuleTimerBroadcastReceiver")
                .putExtra("INTENT_EXTRA_RULE_ID_TIMER", rule.id)
                .putExtra("INTENT_EXTRA_RULE_TIMER_FINISH_REASON", event.name());
        // Extras are not part of PendingIntent matching, so the request code is what separates
        // rules; (int) keeps the low 32 bits of the id. FLAG_UPDATE_CURRENT replaces the extras of
        // the standing intent, so the latest event wins.
        return PendingIntent.getBroadcast(context, (int) rule.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
