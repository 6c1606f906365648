/*
 * Collects flow values for a notification blocking service in one of two modes chosen by kind, and
 * every emission ends by calling unsnoozeNotifications on that service. Kind 0 takes a Wi-Fi SSID
 * string and reuses the list already stored in snoozedNotifications; any other kind takes a rule
 * list, stores only its enabled rules there, then passes that list on.
 */
package app.hush.tasks;

import com.notification.hush.blocking_service.NotificationBlockingService;
import com.notification.hush.models.Rule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BlockingRuleCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * 0 means emitted values are SSID strings and any other value means rule lists; a value of the
     * other type fails its cast with ClassCastException.
     */
    public final int kind;
    public final NotificationBlockingService service;

    public BlockingRuleCollector(NotificationBlockingService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation cont) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                String ssid = (String)value;
                m8.a_2 logger = m8.c_2.a;
                logger.g("$$##");
                logger.a("currentWifiNetworkSSID in NotificationBlockingService: " + ssid);
                NotificationBlockingService.unsnoozeNotifications(this.service, this.service.snoozedNotifications);
                break;
            }
            default: {
                Iterable rules = (List)value;
                ArrayList enabledRules = new ArrayList();
                Iterator iterator = rules.iterator();
                while(iterator.hasNext()) {
                    Object rule = iterator.next();
                    // For rules [A enabled, B disabled, C enabled] the kept list is [A, C].
                    if(((Rule)rule).isEnabled) {
                        enabledRules.add(rule);
                    }
                }

                // Stored before the call, so later SSID emissions in kind 0 reuse this filtered
                // list.
                this.service.snoozedNotifications = enabledRules;
                NotificationBlockingService.unsnoozeNotifications(this.service, enabledRules);
                break;
            }
        }

        // Returning Unit rather than a suspension marker means emit completes without suspending.
        return unit;
    }
}
