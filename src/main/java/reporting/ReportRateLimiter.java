/*
 * Sends Crashlytics reports through a DataTransport Transport as urgent events, and keeps a credit
 * count that climbs while a bounded work queue is full and drains while it is not. The rate,
 * backoff base and step come from Settings at construction. The queue's capacity is the per-minute
 * upload rate truncated to an int, and the queue backs a single-thread executor. The construction
 * time decides whether a send asks for backpressure.
 */
package reporting;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.datatransport.Priority;

import com.google.android.datatransport.Transport;

import android.os.SystemClock;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportRateLimiter {
  public final Transport transport;
  public final OnDemandCounter onDemandCounter;

  public final long startTimeMillis;
  public final ThreadPoolExecutor executor;
  public final double uploadRatePerMinute;
  public final double backoffBase;
  public final long backoffStepMillis;

  public final int queueCapacity;
  public final ArrayBlockingQueue queue;

  public int availableCredits;
  public long lastCreditUpdate;

  public ReportRateLimiter(Transport transport, Settings settings, OnDemandCounter onDemandCounter) {
    this.uploadRatePerMinute = settings.onDemandUploadRatePerMinute;
    this.backoffBase = settings.onDemandBackoffBase;
    // Settings gives the step in seconds, so 60 becomes 60000 ms, the divisor used by
    // refreshCredits.
    this.backoffStepMillis = settings.onDemandBackoffStepDurationSeconds * 1000L;
    this.transport = transport;
    this.onDemandCounter = onDemandCounter;
    this.startTimeMillis = SystemClock.elapsedRealtime();
    // Truncates the rate, so 10.9 gives 10; ArrayBlockingQueue rejects a capacity below 1 with
    // IllegalArgumentException, so a rate under 1 fails construction.
    queueCapacity = (int) uploadRatePerMinute;
    queue = new ArrayBlockingQueue<>(queueCapacity);
    executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
    availableCredits = 0;
    lastCreditUpdate = 0;
  }

  public final int refreshCredits() {
    if (lastCreditUpdate == 0) {
      // initialize on first call
      lastCreditUpdate = System.currentTimeMillis();
    }
    long currentTime = System.currentTimeMillis();
    long elapsedTime = currentTime - lastCreditUpdate;
    // Counts whole steps since the last change, and a zero step length throws ArithmeticException
    // here; with a 60000 ms step and 150000 ms elapsed, 2 credits are gained or lost.
    int newCredits = (int) (elapsedTime / backoffStepMillis);

    int newAvailableCredits;
    // A full queue adds credits up to 100; otherwise credits fall to no less than 0. For example,
    // 99 plus 2 gives 100, and 1 minus 2 gives 0.
    if (queue.size() == queueCapacity) {
      // queue is full, increase credits
      newAvailableCredits = Math.min(100, availableCredits + newCredits);
    } else {
      // queue is not full, decrease credits
      newAvailableCredits = Math.max(0, availableCredits - newCredits);
    }

    // The timestamp moves only when the count changes, so time keeps building up while credits sit
    // at a bound, and the next change can apply several steps at once.
    if (availableCredits != newAvailableCredits) {
      availableCredits = newAvailableCredits;
      lastCreditUpdate = System.currentTimeMillis();
    }
    return newAvailableCredits;
  }

  public final void sendReport(CrashlyticsReportWithSessionId reportWithSessionId, TaskCompletionSource completionSource) {
    Logger.getLogger()
        .d("Sending report through Google DataTransport: " + reportWithSessionId.getSessionId());

    // True for sends within 2000 ms of construction, measured with elapsedRealtime rather than the
    // wall clock used by refreshCredits.
    final boolean applyBackpressure =
        SystemClock.elapsedRealtime() - startTimeMillis < 2000;

    final CrashlyticsReport report = reportWithSessionId.getReport();
    final Priority priority = Priority.HIGHEST;

    com.google.android.datatransport.Event transportEvent = com.google.android.datatransport.Event.ofUrgent(report);

    // The callback receives the backpressure flag, this limiter, the completion source and the
    // report, and Transport.schedule calls it with the outcome of scheduling.
    transport.schedule(transportEvent, new L0.d_2(applyBackpressure, this, completionSource, reportWithSessionId));
  }
}
