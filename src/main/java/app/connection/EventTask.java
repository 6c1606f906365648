/*
 * Runs one of many unrelated jobs, picked in run by kind, with target and payload as untyped
 * inputs that each branch casts to its own types. Kinds 0 to 3 handle measurement-service work:
 * sending the current screen, reacting to a disconnect, queueing a task and building the upload
 * components. Kinds 4 to 11 complete dependent tasks and callbacks. Kind 12 finds which SIM an
 * incoming call arrived on, kind 13 sets text gravity, 14 and 15 hand work to a dispatcher, 16
 * drains a task queue, and any other kind resumes a continuation with a failure. Only kind 16
 * writes payload after construction.
 */
package app.connection;

import android.content.ComponentName;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import app.blocking.DeviceUtils;
import app.callback.ResultCallback;
import app.checks.ViewFinder;
import app.collections.Lists;
import app.concurrent.LimitedQueue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import app.dispatch.DispatchEvent;
import app.dispatch.Dispatcher;
import app.functions.ResultHandler;
import app.hush.state.SimInfo;
import app.hush.state.SmsSimChoice;
import app.hush.tasks.CallbackWrapper;
import app.hush.tasks.LegacyCallStateListener;
import app.hush.tasks.SimCallStateListener;
import app.logging.AppLogger;
import app.logging.Logs;
import app.messages.DispatchMessage;
import app.query.QueryHelper;
import app.runtime.CoroutineSupport;
import app.sim.SimInfoLoader;
import java.util.concurrent.Executor;
import com.google.common.base.MoreObjects;
import com.google.android.gms.tasks.OnCompleteListener;
import app.tasks.CompletionHolder;
import app.tasks.CompletionSource;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.RuntimeExecutionException;
import app.tasks.TaskExecutors;
import app.tasks.TaskHolder;
import com.google.common.base.MoreObjects.ToStringHelper;
import app.ui.TextHolder;
import com.notification.hush.blocking_service.CallBlockingService;
import com.notification.hush.models.SIMAccount;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class EventTask implements Runnable {
   /**
    * Selects the branch of run. Each branch casts target and payload to its own types, so a kind
    * paired with objects of other types fails with ClassCastException.
    */
   public final int kind;
   /**
    * Not final because the queue-draining branch replaces it with each task it polls before
    * running that task.
    */
   public Object payload;
   public final Object target;

   /**
    * Stores the same three values as the next constructor; only the argument order differs, so
    * callers must use the order they mean.
    */
   public EventTask(int kind, Object target, Object payload) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   public EventTask(Object payload, Object target, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Fixes kind 2, with the manager as payload and the task to queue as target.
    */
   public EventTask(AppMeasurementManager manager, Runnable task) {
      this.kind = 2;
      this.payload = manager;
      this.target = task;
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 0: {
         MeasurementService service = (MeasurementService) this.target;
         ServiceConnection connection = service.serviceConnection;
         // The connection is read when the task runs; if the service has disconnected by then, the
         // screen is logged and dropped.
         if (connection == null) {
            service.getLogger().warningLogger.log("Failed to send current screen to service");
         } else {
            try {
               EventPayload screen = (EventPayload) this.payload;
               // A null payload is still sent, as time 0 with null name and class plus the package
               // name.
               if (screen == null) {
                  connection.setCurrentScreen(0L, null, null, service.getContext().getPackageName());
               } else {
                  connection.setCurrentScreen(screen.timeMillis, screen.screenName, screen.screenClass, service.getContext().getPackageName());
               }

               // Reached only when setCurrentScreen returned; a RemoteException skips it and is
               // only logged.
               service.markScreenSent();
            } catch (RemoteException e) {
               service.getLogger().warningLogger.log("Failed to send current screen to the service", e);
            }
         }

         return;
      }
      case 1: {
         MeasurementService service = ((ServiceHolder) this.target).service;
         ComponentName component = (ComponentName) this.payload;
         // The disconnect is handled only while a connection is still recorded, so a second
         // disconnect report finds null and does not start another connect.
         service.assertMainThread();
         if (service.serviceConnection != null) {
            // Cleared before connectToService runs, so that call starts from the disconnected
            // state.
            service.serviceConnection = null;
            service.getLogger().infoLogger.log("Disconnected from device MeasurementService", component);
            service.assertMainThread();
            service.connectToService();
         }

         return;
      }
      case 2: {
         ((AppMeasurementManager) this.payload).initialize();
         AppMeasurementManager manager = (AppMeasurementManager) this.payload;
         Runnable task = (Runnable) this.target;
         // The queue is guarded by the main-thread check rather than by a lock; the list is
         // created on first use and then kept.
         manager.getExecutor().assertMainThread();
         if (manager.pendingTasks == null) {
            manager.pendingTasks = new ArrayList<>();
         }

         // Tasks are appended in arrival order, and a flush is requested after every add.
         manager.pendingTasks.add(task);
         ((AppMeasurementManager) this.payload).scheduleFlush();
         return;
      }
      case 3: {
         AppMeasurementManager manager = (AppMeasurementManager) this.target;
         // Builds the upload components on the main thread in a fixed order; the database is
         // initialized before settings receive the host, and each later component is initialized
         // before it is stored on the manager.
         manager.getExecutor().assertMainThread();
         manager.uploadScheduler = new UploadScheduler(manager);
         MeasurementDatabase database = new MeasurementDatabase(manager);
         database.initialize();
         manager.database = database;
         MeasurementSettings settings = manager.getSettings();
         MeasurementHost host = manager.host;
         // The manager's host must be set before this task runs, or requireNonNull stops
         // initialization here.
         ViewFinder.requireNonNull(host);
         settings.host = host;
         UploadPreferences preferences = new UploadPreferences(manager);
         preferences.initialize();
         manager.preferences = preferences;
         UploadQueue uploadQueue = new UploadQueue(manager);
         uploadQueue.initialize();
         manager.uploadQueue = uploadQueue;
         UploadFilter uploadFilter = new UploadFilter(manager);
         uploadFilter.initialize();
         manager.uploadFilter = uploadFilter;
         UploadBatcher uploadBatcher = new UploadBatcher(manager);
         uploadBatcher.initialize();
         manager.uploadBatcher = uploadBatcher;
         manager.uploadNetwork = new UploadNetwork(manager);
         // A mismatch between initialized and expected counts is only logged; initialization still
         // completes and initialized becomes true.
         if (manager.initializedComponents != manager.expectedComponents) {
            MeasurementLogger logger = manager.getLogger();
            Integer initializedCount = manager.initializedComponents;
            Integer expectedCount = manager.expectedComponents;
            logger.warningLogger.log(initializedCount, "Not all upload components initialized", expectedCount);
         }

         manager.initialized = true;
         manager.getExecutor().assertMainThread();
         MeasurementDatabase maintainedDatabase = manager.database;
         // Maintenance and the trigger cleanup both run after initialized is set, and each fetches
         // the database through requireInitialized.
         AppMeasurementManager.requireInitialized(maintainedDatabase);
         maintainedDatabase.performMaintenance();
         MeasurementDatabase triggerDatabase = manager.database;
         AppMeasurementManager.requireInitialized(triggerDatabase);
         triggerDatabase.assertMainThread();
         triggerDatabase.checkInitialized();
         if (triggerDatabase.isDatabaseAvailable()) {
            ConfigFlag maxAge = MeasurementFlags.triggerUriMaxAge;
            // A maximum age of 0 turns the cleanup off. Because the SQL uses abs, timestamps ahead
            // of now are removed too: with a maximum age of 86400000 and now at 1000000000000, a
            // row at 999900000000 is 100000000 away and is deleted, while one at 999950000000 is
            // 50000000 away and kept.
            if (((Long) maxAge.get(null)).longValue() != 0L) {
               SQLiteDatabase sqlite = triggerDatabase.getDatabase();
               // Drops trigger URIs whose timestamp is further from now than the configured maximum age
               int deleted = sqlite.delete("trigger_uris",
                     "abs(timestamp_millis - ?) > cast(? as integer)",
                     new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
               if (deleted > 0) {
                  MeasurementLogger logger = triggerDatabase.getLogger();
                  Integer rowsDeleted = deleted;
                  logger.infoLogger.log("Deleted stale trigger uris. rowsDeleted", rowsDeleted);
               }
            }
         }

         // Written only while the stored value is 0, so later runs keep the first recorded time.
         if (manager.preferences.firstRunTime.get() == 0L) {
            LongPreference firstRunTime = manager.preferences.firstRunTime;
            firstRunTime.set(System.currentTimeMillis());
         }

         manager.onInitialized();
         return;
      }
      case 4: {
         TaskHolder holder = (TaskHolder) this.target;
         // A cancelled source cancels the dependent completion without calling the continuation.
         if (((CompletionSource) this.payload).cancelled) {
            holder.completion.cancel();
         } else {
            Object result;
            try {
               // Failures complete the task instead of escaping run. A RuntimeExecutionException
               // is unwrapped when its cause is an Exception, so a wrapped IOException becomes the
               // task's own exception; otherwise the wrapper itself is stored.
               result = holder.continuation.apply((Task) this.payload);
            } catch (RuntimeExecutionException e) {
               if (e.getCause() instanceof Exception) {
                  holder.completion.setException((Exception) e.getCause());
                  return;
               }

               holder.completion.setException(e);
               return;
            } catch (Exception e) {
               holder.completion.setException(e);
               return;
            }

            holder.completion.setResult(result);
         }

         return;
      }
      case 5: {
         TaskHolder holder = (TaskHolder) this.target;
         Task next;
         try {
            // This kind does not check whether the source was cancelled; the continuation gets the
            // task in whatever state it is in.
            next = (Task) holder.continuation.apply((Task) this.payload);
         } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
               holder.completion.setException((Exception) e.getCause());
               return;
            }

            holder.completion.setException(e);
            return;
         } catch (Exception e) {
            holder.completion.setException(e);
            return;
         }

         // A continuation that returns null fails the chained task with NullPointerException,
         // since there is no task to follow.
         if (next == null) {
            holder.setException(new NullPointerException("Continuation returned null"));
         } else {
            // The holder listens for success, failure and completion of the returned task on the
            // direct executor, so its own completion follows that task.
            Executor executor = TaskExecutors.direct;
            next.addOnSuccessListener(executor, holder);
            next.addOnFailureListener(executor, holder);
            next.addOnCompleteListener(executor, holder);
         }

         return;
      }
      case 6: {
         CompletionHolder holder = (CompletionHolder) this.target;
         // The listener is called while the holder's lock is held; a null listener makes delivery
         // a no-op.
         synchronized (holder.lock) {
            Object listener = holder.listener;
            if (listener != null) {
               ((OnCompleteListener) listener).onComplete((Task) this.payload);
            }
         }

         return;
      }
      case 7: {
         CompletionHolder holder = (CompletionHolder) this.target;
         synchronized (holder.lock) {
            Object listener = holder.listener;
            if (listener != null) {
               OnFailureListener failureListener = (OnFailureListener) listener;
               Exception exception = ((Task) this.payload).getException();
               // A task without an exception stops here instead of passing null to onFailure.
               ViewFinder.requireNonNull(exception);
               failureListener.onFailure(exception);
            }
         }

         return;
      }
      case 8: {
         CompletionHolder holder = (CompletionHolder) this.target;
         synchronized (holder.lock) {
            Object listener = holder.listener;
            if (listener != null) {
               ((OnSuccessListener) listener).onSuccess(((Task) this.payload).getResult());
            }
         }

         return;
      }
      case 9: {
         CompletionHolder holder = (CompletionHolder) this.target;
         Task next;
         try {
            // The success continuation is kept in the holder's lock field and applied to the
            // source's result; getResult on a failed task throws RuntimeExecutionException, which
            // is unwrapped as in the continuation kinds above.
            next = ((SuccessContinuation) holder.lock).then(((Task) this.payload).getResult());
         } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
               holder.setException((Exception) e.getCause());
               return;
            }

            holder.setException(e);
            return;
         } catch (CancellationException e) {
            holder.cancel();
            return;
         } catch (Exception e) {
            holder.setException(e);
            return;
         }

         if (next == null) {
            holder.setException(new NullPointerException("Continuation returned null"));
         } else {
            Executor executor = TaskExecutors.direct;
            next.addOnSuccessListener(executor, holder);
            next.addOnFailureListener(executor, holder);
            next.addOnCompleteListener(executor, holder);
         }

         return;
      }
      case 10:
         // The callable's result or failure completes the source. Throwables that are not
         // Exceptions, such as Errors, are wrapped in RuntimeException because setException takes
         // an Exception.
         try {
            ((CompletionSource) this.payload).setResult(((Callable<?>) this.target).call());
         } catch (Exception e) {
            ((CompletionSource) this.payload).setException(e);
         } catch (Throwable e) {
            ((CompletionSource) this.payload).setException(new RuntimeException(e));
         }

         return;
      case 11: {
         ResultCallback callback = (ResultCallback) this.target;
         Object value;
         try {
            // An ExecutionException is unwrapped so the callback sees the future's own failure;
            // anything else, such as CancellationException, is passed as it is.
            value = QueryHelper.getDone((Future<?>) this.payload);
         } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
         } catch (Throwable e) {
            callback.onFailure(e);
            return;
         }

         callback.onSuccess(value);
         return;
      }
      case 12: {
         CallBlockingService service = (CallBlockingService) this.payload;
         // The SIM list is reloaded on every run, so the ringing check and the later branches see
         // current call states and slots.
         service.simCards = SimInfoLoader.load(service);
         // The SIM whose call state is 1 (ringing) received the call
         SimInfo ringingSim = null;
         for (Object item : service.simCards) {
            Integer callState = ((SimInfo) item).callState;
            if (callState != null && callState.intValue() == 1) {
               ringingSim = (SimInfo) item;
               break;
            }
         }

         SIMAccount account;
         // A SIM found in call state 1 answers at once; otherwise a single SIM is taken as the
         // called one, and any other count waits on per-slot listeners.
         if (ringingSim != null) {
            account = ringingSim.account;
         } else {
            account = null;
         }

         // SECOND is applied on every path, but simChoice is set to it only when a ringing SIM was
         // found; the single-SIM path sets NOT_DUAL_SIM, and the listener path leaves simChoice
         // unchanged.
         SmsSimChoice choice = SmsSimChoice.SECOND;
         service.applySimChoice(choice);
         ResultHandler callback = (ResultHandler) this.target;
         if (account != null) {
            service.simChoice = choice;
            callback.invoke(account);
         } else if (service.simCards.size() != 1) {
            if (DeviceUtils.isAtLeastAndroid12()) {
               // Both slot listeners share one wrapper around the callback and get indexes 0 and
               // 1; a slot with no matching SIM passes null.
               CallbackWrapper wrapper = new CallbackWrapper(0, callback);
               SimInfo firstSim = null;
               // Slots are matched by simSlot 1 and 2, taking the first SIM in list order with
               // that slot.
               for (Object item : service.simCards) {
                  if (((SimInfo) item).account.simSlot == 1) {
                     firstSim = (SimInfo) item;
                     break;
                  }
               }

               SimInfo secondSim = null;
               for (Object item : service.simCards) {
                  if (((SimInfo) item).account.simSlot == 2) {
                     secondSim = (SimInfo) item;
                     break;
                  }
               }

               SimCallStateListener firstListener = new SimCallStateListener(service, wrapper, firstSim, 0);
               SimCallStateListener secondListener = new SimCallStateListener(service, wrapper, secondSim, 1);
               try {
                  // A missing TelephonyManager is only logged; that slot simply gets no listener.
                  if ((firstSim != null && firstSim.telephonyManager == null)
                        || (secondSim != null && secondSim.telephonyManager == null)) {
                     AppLogger logger = Logs.logger;
                     // Never thrown; it only gives the log entry a stack trace and a label for
                     // this path.
                     Throwable origin = new Throwable("getCalledSIMAndroid12AndUp");
                     logger.error("TelephonyManager is missing in call blocking service! simCardInfo: "
                           + service.simCards, new Object[0], origin);
                  }

                  if (firstSim != null) {
                     TelephonyManager telephonyManager = firstSim.telephonyManager;
                     if (telephonyManager != null) {
                        telephonyManager.registerTelephonyCallback(service.getMainExecutor(), firstListener);
                     }
                  }

                  if (secondSim != null) {
                     TelephonyManager telephonyManager = secondSim.telephonyManager;
                     if (telephonyManager != null) {
                        telephonyManager.registerTelephonyCallback(service.getMainExecutor(), secondListener);
                     }
                  }
               } catch (Exception e) {
                  AppLogger logger = Logs.logger;
                  logger.error("Error in phone listener callblocking service", new Object[0], e);
                  // On a registration failure the callback is still answered, with null, and each
                  // listener is removed from its manager where one exists.
                  wrapper.invoke(null);
                  if (firstSim != null) {
                     TelephonyManager telephonyManager = firstSim.telephonyManager;
                     if (telephonyManager != null) {
                        telephonyManager.unregisterTelephonyCallback(firstListener);
                        logger.tag("%%%");
                        logger.debug("simCard1Listener unregistered A12 thread: "
                              .concat(CallBlockingService.currentThreadName()));
                     }
                  }

                  if (secondSim != null) {
                     TelephonyManager telephonyManager = secondSim.telephonyManager;
                     if (telephonyManager != null) {
                        telephonyManager.unregisterTelephonyCallback(secondListener);
                        logger.tag("%%%");
                        logger.debug("simCard2Listener unregistered A12 thread: "
                              .concat(CallBlockingService.currentThreadName()));
                     }
                  }
               }
            } else {
               // Same slot lookup and error handling as the branch above, but through the listen
               // API instead of telephony callbacks.
               CallbackWrapper wrapper = new CallbackWrapper(1, callback);
               SimInfo firstSim = null;
               for (Object item : service.simCards) {
                  if (((SimInfo) item).account.simSlot == 1) {
                     firstSim = (SimInfo) item;
                     break;
                  }
               }

               SimInfo secondSim = null;
               for (Object item : service.simCards) {
                  if (((SimInfo) item).account.simSlot == 2) {
                     secondSim = (SimInfo) item;
                     break;
                  }
               }

               LegacyCallStateListener firstListener = new LegacyCallStateListener(service, wrapper, firstSim, 0);
               LegacyCallStateListener secondListener = new LegacyCallStateListener(service, wrapper, secondSim, 1);
               try {
                  if ((firstSim != null && firstSim.telephonyManager == null)
                        || (secondSim != null && secondSim.telephonyManager == null)) {
                     AppLogger logger = Logs.logger;
                     Throwable origin = new Throwable("getCalledSIMCardAndroid10And11");
                     logger.error("TelephonyManager is missing in call blocking service! simCardInfo: "
                           + service.simCards, new Object[0], origin);
                  }

                  // 32 listens for call state changes, 0 stops listening
                  if (firstSim != null) {
                     TelephonyManager telephonyManager = firstSim.telephonyManager;
                     if (telephonyManager != null) {
                        telephonyManager.listen(firstListener, 32);
                     }
                  }

                  if (secondSim != null) {
                     TelephonyManager telephonyManager = secondSim.telephonyManager;
                     if (telephonyManager != null) {
                        telephonyManager.listen(secondListener, 32);
                     }
                  }
               } catch (Exception e) {
                  AppLogger logger = Logs.logger;
                  logger.error("Error in phone listener callblocking service", new Object[0], e);
                  wrapper.invoke(null);
                  if (firstSim != null) {
                     TelephonyManager telephonyManager = firstSim.telephonyManager;
                     if (telephonyManager != null) {
                        telephonyManager.listen(firstListener, 0);
                        logger.tag("%%%");
                        logger.debug("simCard1Listener unregistered thread: ".concat(CallBlockingService.currentThreadName()));
                     }
                  }

                  if (secondSim != null) {
                     TelephonyManager telephonyManager = secondSim.telephonyManager;
                     if (telephonyManager != null) {
                        telephonyManager.listen(secondListener, 0);
                        logger.tag("%%%");
                        logger.debug("simCard2Listener unregistered thread: ".concat(CallBlockingService.currentThreadName()));
                     }
                  }
               }
            }
         } else {
            // Lists.first always has an element here because the size was just checked to be 1.
            service.simChoice = SmsSimChoice.NOT_DUAL_SIM;
            callback.invoke(((SimInfo) Lists.first(service.simCards)).account);
         }

         return;
      }
      case 13: {
         TextView textView = ((TextHolder) this.target).textView;
         // 8388611 is Gravity.START and 17 is Gravity.CENTER: text that wraps to two or more lines
         // is aligned to the start, while a single line is centered.
         textView.setGravity(textView.getLineCount() > 1 ? 8388611 : 17);
         return;
      }
      // Here target is the dispatcher and payload the event; the next kind swaps those roles.
      case 14:
         ((Dispatcher) this.target).handle((DispatchEvent) this.payload);
         return;
      case 15:
         ((Dispatcher) this.payload).handle((DispatchMessage) this.target);
         return;
      case 16: {
         // Runs queued tasks, yielding back to the dispatcher after 16 tasks if it asks for it
         int processed = 0;
         LimitedQueue queue;
         do {
            try {
               ((Runnable) this.payload).run();
            } catch (Throwable e) {
               CoroutineSupport.handleUncaught(EmptyCoroutineContext.INSTANCE, e);
            }

            queue = (LimitedQueue) this.target;
            Runnable next = queue.pollTask();
            if (next == null) {
               return;
            }

            this.payload = next;
         } while (++processed < 16 || !queue.dispatcher.isDispatchNeeded(queue));

         queue.dispatcher.dispatch(queue, this);
         return;
      }
      default:
         // Any other kind resumes the intercepted continuation in payload with a failure carrying
         // the throwable from target.
         CoroutineSupport.intercepted((Continuation) this.payload).resumeWith(CoroutineSupport.failureOf((Throwable) this.target));
      }
   }

   @Override
   public final String toString() {
      // Only the future-callback kind names its callback; every other kind uses Object's default
      // string.
      var kind = this.kind;
      if (kind != 11) {
         return super.toString();
      } else {
         ToStringHelper helper = MoreObjects.toStringHelper(EventTask.class.getSimpleName());
         ResultCallback callback = (ResultCallback) this.target;
         helper.addValue(callback);
         return helper.toString();
      }
   }
}
