package app.database;

import app.hush.state.HushNotification;
import app.hush.state.IncomingCall;
import app.hush.state.WiFiNetwork;

import androidx.lifecycle.LiveData;

import com.notification.hush.models.Rule;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The app's one data access object over the rule, hushnotification, wifinetwork and incomingcall
 * tables; RuleDaoImpl implements it. Methods that take a Continuation are suspend functions to
 * Kotlin callers.
 */
public interface HushDao {

    /**
     * Every rule, newest dateAdded first.
     */
    Object getAllRules(Continuation<? super List<Rule>> continuation);

    /**
     * Every rule, in table order.
     */
    Object getRules(Continuation<? super List<Rule>> continuation);

    /**
     * Emits the rule list again after each change to the rule table while observed.
     */
    LiveData<List<Rule>> getRulesLiveData();

    /**
     * Same query as getAllRules, emitted again after each change to the rule table.
     */
    Flow<List<Rule>> observeAllRules();

    /**
     * Gives null when no rule has this id.
     */
    Object getRuleById(long id, Continuation<? super Rule> continuation);

    /**
     * Replaces a stored rule with the same id; an id of 0 stores the rule under a new id.
     */
    Object insertRule(Rule rule, Continuation<? super Unit> continuation);

    Object updateRuleEnabled(long id, boolean enabled, Continuation<? super Unit> continuation);

    /**
     * Deletes the stored rule with the rule's id.
     */
    Object deleteRule(Rule rule, Continuation<? super Unit> continuation);

    /**
     * Both bounds are included; the latest entered notification comes first.
     */
    Object getNotificationsBetween(ZonedDateTime start, ZonedDateTime end, Continuation<? super List<HushNotification>> continuation);

    /**
     * Deletes the notifications whose enteredIntoDbTimeStamp is below the given epoch milliseconds.
     */
    Object deleteLogsBefore(long timestamp, Continuation<? super Unit> continuation);

    Flow<List<WiFiNetwork>> getWifiNetworks();

    /**
     * Every stored call, oldest first.
     */
    Object getAllIncomingCalls(Continuation<? super List<IncomingCall>> continuation);

    Object deleteIncomingCall(IncomingCall incomingCall, Continuation<? super Unit> continuation);
}
