/*
 * Holds one send to the measurement service for later execution as a Runnable, and the constructor
 * overload used fixes kind: 0 selects the event branch and 1 the conditional-property branch. Both
 * branches read the service's connection when run, not when built, and drop the data with a
 * warning if there is none. Otherwise they send the data with the listener, or with null when flag
 * is set, and then call markScreenSent.
 */
package app.connection;

import app.checks.ViewFinder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConditionalSendTask implements Runnable {
   public Object result;
   /**
    * Fixed by the constructor: 0 for the EventListener overload, 1 for the ConditionalEvent
    * overload; any other value makes run do nothing.
    */
   public final int kind;
   public final EventData eventData;
   /**
    * When true, run passes null to sendEvent in place of the stored listener.
    */
   public final boolean flag;
   /**
    * Typed as the common parent so one field serves both kinds; each branch of run casts it back
    * to the type its constructor accepted.
    */
   public final AbstractSafeParcelable listener;
   public final MeasurementService owner;

   public ConditionalSendTask(MeasurementService owner, EventData eventData, boolean flag, EventListener listener, String name) {
      this.kind = 0;
      this.eventData = eventData;
      this.flag = flag;
      this.listener = listener;
      this.owner = owner;
   }

   public ConditionalSendTask(MeasurementService owner, EventData eventData, boolean flag, ConditionalEvent listener, ConditionalEvent other) {
      this.kind = 1;
      this.eventData = eventData;
      this.flag = flag;
      this.listener = listener;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         MeasurementService service = this.owner;
         ServiceConnection connection = service.serviceConnection;
         // A disconnect between scheduling and running lands here, and the data is logged and
         // discarded rather than retried.
         if (connection == null) {
            service.getLogger().warningLogger.log("Discarding data. Failed to send event to service");
            return;
         }

         boolean skipListener = this.flag;
         EventListener eventListener = null;
         if (!skipListener) {
            eventListener = (EventListener)this.listener;
         }

         EventData data = this.eventData;
         // A null eventData stops here, before anything reaches the service or markScreenSent.
         ViewFinder.requireNonNull(data);
         service.sendEvent(connection, eventListener, data);
         service.markScreenSent();
         break;
      }
      case 1: {
         MeasurementService service = this.owner;
         ServiceConnection connection = service.serviceConnection;
         if (connection == null) {
            service.getLogger().warningLogger.log("Discarding data. Failed to send conditional user property to service");
            return;
         }

         ConditionalEvent conditionalEvent = null;
         if (!this.flag) {
            conditionalEvent = (ConditionalEvent)this.listener;
         }

         EventData data = this.eventData;
         ViewFinder.requireNonNull(data);
         service.sendEvent(connection, conditionalEvent, data);
         service.markScreenSent();
         break;
      }
      default:
      }

   }
}
