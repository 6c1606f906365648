/*
 * Turns each kind of Action into one Firebase Analytics event, and holds the shared Analytics and
 * Crashlytics handles that CrashlyticsLogTree also reads. Both handles are fetched once, when the
 * class loads. Callers pass an Action to log or logEvent, which walks a chain of instanceof
 * checks. On the first match it copies that action's fields into a ParametersBuilder and logs the
 * event, either directly or through EventParamLogger.logWithParam. Rule creation is the one large
 * case: it condenses a Rule's block policy, SIM cards, days, dates and apps into string
 * parameters, while an action type that matches no branch logs nothing.
 */
package app.actions;

import app.actions.EventParamLogger;
import app.actions.Action;
import app.hush.state.RuleType;

import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.notification.hush.models.AdvancedAppBlocking;
import com.notification.hush.models.AppWithUser;
import com.notification.hush.models.Contact;
import com.notification.hush.models.PhoneBlockPolicy;
import com.notification.hush.models.Rule;
import com.notification.hush.models.RuleBlockingDate;
import com.notification.hush.models.RuleDay;
import com.notification.hush.models.SIMAccount;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Maps app actions to Firebase Analytics events.
 */
public final class AnalyticsLogger {
    /**
     * instance, INSTANCE and Companion all refer to this one object; every field and method here
     * is static, so the object itself carries no state.
     */
    public static final AnalyticsLogger instance = new AnalyticsLogger();

    public static final AnalyticsLogger INSTANCE = instance;

    public static final AnalyticsLogger Companion = instance;

    /**
     * Assigned once in the static block below and read by every logEvent call.
     */
    public static final FirebaseAnalytics analytics;

    /**
     * CrashlyticsLogTree reads this field, so the first report through that tree also runs this
     * class's static setup if it has not run yet.
     */
    public static final FirebaseCrashlytics crashlytics;

    static {
        // Runs once at class load, before any logging call can reach analytics or crashlytics; an
        // exception thrown here would leave the class unable to initialise.
        Firebase firebase = Firebase.INSTANCE;
        analytics = AnalyticsKt.getAnalytics(firebase);
        crashlytics = FirebaseCrashlyticsKt.getCrashlytics(firebase);
    }

    /**
     * Same as logEvent; it adds nothing before or after the call.
     */
    public static void log(Action action) {
        logEvent(action);
    }

    /**
     * Only the first matching instanceof branch runs, and each branch builds a fresh
     * ParametersBuilder, so no parameters carry over from one event to the next.
     */
    public static void logEvent(Action action) {
        FirebaseAnalytics firebaseAnalytics = analytics;
        // Screen open and close events send the same screenClass value under both screen_class and
        // screen_name.
        if (action instanceof ScreenView) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            String screenClass = ((ScreenView) action).screenClass;
            parametersBuilder.param("screen_class", screenClass);
            parametersBuilder.param("screen_name", screenClass);
            firebaseAnalytics.logEvent("screen_view", parametersBuilder.getBundle());
        } else if (action instanceof DeviceBrand) {
            // logWithParam receives the builder, a parameter key, its value, the analytics handle
            // and the event name; branches that need extra parameters set them on the builder
            // before this call.
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((DeviceBrand) action).brandName, firebaseAnalytics, "device_brand");
        } else if (action instanceof CloseScreen) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            String screenClass = ((CloseScreen) action).screenClass;
            parametersBuilder.param("screen_class", screenClass);
            parametersBuilder.param("screen_name", screenClass);
            firebaseAnalytics.logEvent("screen_close", parametersBuilder.getBundle());
        } else if (action instanceof LogMessage) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "selected_option", ((LogMessage) action).option, firebaseAnalytics, "selected_hush_option");
        } else if (action instanceof CreatedNewRule) {
            // Rule creation: the policy name, selection summary and SIM summary are worked out
            // first, then every field is written onto one builder and sent as create_new_rule.
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            Rule rule = ((CreatedNewRule) action).rule;
            PhoneBlockPolicy phoneBlockPolicy = rule.phoneBlockPolicy;
            String policyName;
            // Maps the three known PhoneBlockPolicy subtypes to a name; any other subtype throws
            // instead of logging a partial event.
            if (phoneBlockPolicy instanceof PhoneBlockPolicy.Selection) {
                policyName = "Selection";
            } else if (phoneBlockPolicy instanceof PhoneBlockPolicy.All) {
                policyName = "All";
            } else {
                if (!(phoneBlockPolicy instanceof PhoneBlockPolicy.None)) {
                    throw new C0.P_2();
                }
                policyName = "None";
            }
            String selectionDetails;
            // Only a Selection policy has contacts and caller groups to summarise; All and None
            // get an empty summary, which is never sent because selection_block_policy is set only
            // for Selection further down.
            if (phoneBlockPolicy instanceof PhoneBlockPolicy.Selection) {
                List<Contact> contacts = ((PhoneBlockPolicy.Selection) phoneBlockPolicy).getSelectedContacts();
                Set callerGroups = ((PhoneBlockPolicy.Selection) phoneBlockPolicy).getCallerGroups();
                // Marker entries in the contact list stand for private numbers and non-contacts
                boolean hasPrivate = false;
                // Each contact's photoUri is compared with a marker string, and the loop stops at
                // the first hit, so a marker listed twice still counts only once.
                for (Contact contact : contacts) {
                    if (G6.b_2.q(contact.photoUri, "@@")) {
                        hasPrivate = true;
                        break;
                    }
                }
                boolean hasNonContacts = false;
                for (Contact contact : contacts) {
                    if (G6.b_2.q(contact.photoUri, "~~))**")) {
                        hasNonContacts = true;
                        break;
                    }
                }
                String nonContactsText = "NO";
                String privateText = hasPrivate ? "YES" : "NO";
                if (hasNonContacts) {
                    nonContactsText = "YES";
                }
                // numbers removes one entry for each marker found. Example: 6 entries with both
                // markers give 4, with only the non-contact marker 5, with neither 6. The third
                // condition is reached only when hasPrivate is false, so it means neither marker
                // is present.
                int numbers;
                if (hasPrivate && hasNonContacts) {
                    numbers = contacts.size() - 2;
                } else if (hasPrivate && !hasNonContacts) {
                    numbers = contacts.size() - 1;
                } else if (hasPrivate || !hasNonContacts) {
                    numbers = contacts.size();
                } else {
                    numbers = contacts.size() - 1;
                }
                // Example result: Private:YES, non-contacts:NO numbers:3 caller groups:2.
                selectionDetails = "Private:" + privateText + ", non-contacts:" + nonContactsText + " numbers:" + numbers + " caller groups:" + callerGroups.size();
            } else {
                selectionDetails = "";
            }
            // The SIM summary is built the same way for all three policy subtypes, each of which
            // supplies its own SIM list.
            PhoneBlockPolicy phoneBlockPolicy2 = rule.phoneBlockPolicy;
            String simDetails;
            if (phoneBlockPolicy2 instanceof PhoneBlockPolicy.Selection) {
                List<SIMAccount> simAccounts = ((PhoneBlockPolicy.Selection) phoneBlockPolicy2).getSimCards();
                // Slots, carriers and labels go into three separate lists in SIM order, so
                // position i in each list describes the same SIM. With two SIMs in slots 0 and 1
                // the text starts Slot(s): [0, 1] Carrier: and ends with Country: plus the default
                // locale's country code.
                StringBuilder slotsBuilder = new StringBuilder("Slot(s): ");
                ArrayList<Integer> slots = new ArrayList<>(e7.k_2.v1(simAccounts, 10));
                for (SIMAccount account : simAccounts) {
                    slots.add(Integer.valueOf(account.simSlot));
                }
                StringBuilder carriersBuilder = slotsBuilder.append(slots).append(" Carrier: ");
                ArrayList<Object> carriers = new ArrayList<>(e7.k_2.v1(simAccounts, 10));
                for (SIMAccount account : simAccounts) {
                    carriers.add(account.carrierName);
                }
                StringBuilder labelsBuilder = carriersBuilder.append(carriers).append(" Label: ");
                ArrayList<Object> labels = new ArrayList<>(e7.k_2.v1(simAccounts, 10));
                for (SIMAccount account : simAccounts) {
                    labels.add(account.label);
                }
                // Country comes from the device's default Locale at logging time, not from any
                // SIM.
                simDetails = labelsBuilder.append(labels).append(" Country: ").append(Locale.getDefault().getCountry()).toString();
            } else if (phoneBlockPolicy2 instanceof PhoneBlockPolicy.All) {
                List<SIMAccount> simAccounts = ((PhoneBlockPolicy.All) phoneBlockPolicy2).getSimCards();
                StringBuilder slotsBuilder = new StringBuilder("Slot(s): ");
                ArrayList<Integer> slots = new ArrayList<>(e7.k_2.v1(simAccounts, 10));
                for (SIMAccount account : simAccounts) {
                    slots.add(Integer.valueOf(account.simSlot));
                }
                StringBuilder carriersBuilder = slotsBuilder.append(slots).append(" Carrier: ");
                ArrayList<Object> carriers = new ArrayList<>(e7.k_2.v1(simAccounts, 10));
                for (SIMAccount account : simAccounts) {
                    carriers.add(account.carrierName);
                }
                StringBuilder labelsBuilder = carriersBuilder.append(carriers).append(" Label: ");
                ArrayList<Object> labels = new ArrayList<>(e7.k_2.v1(simAccounts, 10));
                for (SIMAccount account : simAccounts) {
                    labels.add(account.label);
                }
                simDetails = labelsBuilder.append(labels).append(" Country: ").append(Locale.getDefault().getCountry()).toString();
            } else {
                // Same throw as for the policy name above; both checks have to list the same
                // PhoneBlockPolicy subtypes.
                if (!(phoneBlockPolicy2 instanceof PhoneBlockPolicy.None)) {
                    throw new C0.P_2();
                }
                List<SIMAccount> simAccounts = ((PhoneBlockPolicy.None) phoneBlockPolicy2).getSimCards();
                StringBuilder slotsBuilder = new StringBuilder("Slot(s): ");
                ArrayList<Integer> slots = new ArrayList<>(e7.k_2.v1(simAccounts, 10));
                for (SIMAccount account : simAccounts) {
                    slots.add(Integer.valueOf(account.simSlot));
                }
                StringBuilder carriersBuilder = slotsBuilder.append(slots).append(" Carrier: ");
                ArrayList<Object> carriers = new ArrayList<>(e7.k_2.v1(simAccounts, 10));
                for (SIMAccount account : simAccounts) {
                    carriers.add(account.carrierName);
                }
                StringBuilder labelsBuilder = carriersBuilder.append(carriers).append(" Label: ");
                ArrayList<Object> labels = new ArrayList<>(e7.k_2.v1(simAccounts, 10));
                for (SIMAccount account : simAccounts) {
                    labels.add(account.label);
                }
                simDetails = labelsBuilder.append(labels).append(" Country: ").append(Locale.getDefault().getCountry()).toString();
            }
            // Several string values, the rule name among them, are passed through x7.l_2.Q2 with
            // 100 before being set.
            parametersBuilder.param("rule_name", x7.l_2.Q2(100, rule.name));
            parametersBuilder.param("rule_type", rule.type.name());
            // wifi_network is left out entirely when the rule has no network, rather than sent as
            // an empty value.
            String wifiNetwork = rule.wifiNetwork;
            if (wifiNetwork != null) {
                parametersBuilder.param("wifi_network", wifiNetwork);
            }
            // hasBlockingTimeFrame true is reported as Block on, false as Allow on.
            parametersBuilder.param("rule_blocking_type", rule.hasBlockingTimeFrame ? "Block on" : "Allow on");
            parametersBuilder.param("rule_id", rule.id);
            ZonedDateTime zonedDateTime = rule.dateAdded;
            String formattedDate;
            // dateAdded is formatted in the default locale as short weekday, day, full month name
            // and four-digit year; a null date ends up as an empty rule_date, not a missing
            // parameter.
            if (zonedDateTime != null) {
                formattedDate = DateTimeFormatter.ofPattern("EE, d MMMM yyyy", Locale.getDefault()).format(zonedDateTime);
            } else {
                formattedDate = null;
            }
            String truncatedDate;
            if (formattedDate != null) {
                truncatedDate = x7.l_2.Q2(100, formattedDate);
            } else {
                truncatedDate = null;
            }
            parametersBuilder.param("rule_date", truncatedDate != null ? truncatedDate : "");
            if (rule.phoneBlockPolicy instanceof PhoneBlockPolicy.Selection) {
                parametersBuilder.param("selection_block_policy", x7.l_2.Q2(100, selectionDetails));
            }
            // Only DATE_BASED rules get creative_name here. It turns yes as soon as one date's
            // fromTime or untilTime fails the G6.b_2.q check against LocalTime.MIN or
            // LocalTime.MAX; a null or empty set stays no.
            if (rule.type == RuleType.DATE_BASED) {
                Set blockOnDates = rule.blockOnDates;
                String partialDates = "partial dates: no";
                if (blockOnDates != null && !blockOnDates.isEmpty()) {
                    for (RuleBlockingDate ruleBlockingDate : (Set<RuleBlockingDate>) blockOnDates) {
                        if (!G6.b_2.q(ruleBlockingDate.fromTime, LocalTime.MIN) || !G6.b_2.q(ruleBlockingDate.untilTime, LocalTime.MAX)) {
                            partialDates = "partial dates: yes";
                            break;
                        }
                    }
                }
                parametersBuilder.param("creative_name", partialDates);
            }
            parametersBuilder.param("phone_block_policy", x7.l_2.Q2(100, policyName));
            parametersBuilder.param("sim_card_selection", x7.l_2.Q2(100, simDetails));
            // Day names, from times and until times come from three passes over the same timeFrame
            // list, so entry i of each list belongs to the same RuleDay; an empty timeFrame gives
            // three empty lists.
            List<RuleDay> timeFrame = rule.timeFrame;
            ArrayList<String> dayNames = new ArrayList<>(e7.k_2.v1(timeFrame, 10));
            for (RuleDay day : timeFrame) {
                dayNames.add(day.dayOfWeek.name());
            }
            parametersBuilder.param("selected_rule_days", e7.o_2.X1(dayNames, 100).toString());
            List<RuleDay> timeFrame2 = rule.timeFrame;
            ArrayList<Object> fromTimes = new ArrayList<>(e7.k_2.v1(timeFrame2, 10));
            for (RuleDay day : timeFrame2) {
                fromTimes.add(day.fromTime);
            }
            parametersBuilder.param("selected_rule_from_time", e7.o_2.X1(fromTimes, 100).toString());
            List<RuleDay> timeFrame3 = rule.timeFrame;
            ArrayList<Object> untilTimes = new ArrayList<>(e7.k_2.v1(timeFrame3, 10));
            for (RuleDay day : timeFrame3) {
                untilTimes.add(day.untilTime);
            }
            parametersBuilder.param("selected_rule_until_time", e7.o_2.X1(untilTimes, 100).toString());
            // The app count is capped in its label: 3 apps give 3, 6 apps give 5+.
            parametersBuilder.param("selected_number_of_apps", rule.appsWithUser.size() > 5 ? "5+" : String.valueOf(rule.appsWithUser.size()));
            parametersBuilder.param("sms_blocking_mode", rule.smsBlockingMode.name());
            parametersBuilder.param("weekly_blocking_mode", rule.weeklyBlockingMode.name());
            Set blockOnDatesCount = rule.blockOnDates;
            // A null blockOnDates set is reported as 0 rather than skipped.
            parametersBuilder.param("selected_number_of_blocking_dates", blockOnDatesCount != null ? Integer.valueOf(blockOnDatesCount.size()).toString() : "0");
            List<AppWithUser> appsWithUser = rule.appsWithUser;
            // is_multi_user becomes true at the first app with a non-zero userId; an empty app
            // list gives false.
            boolean isMultiUser = false;
            for (AppWithUser appWithUser : appsWithUser) {
                if (appWithUser.userId != 0) {
                    isMultiUser = true;
                    break;
                }
            }
            parametersBuilder.param("is_multi_user", String.valueOf(isMultiUser));
            Iterable advancedAppBlocking = rule.advancedAppBlocking;
            // A null advancedAppBlocking is replaced with e7.s_2.t, so the loop below never
            // iterates over null.
            if (advancedAppBlocking == null) {
                advancedAppBlocking = e7.s_2.t;
            }
            ArrayList<String> blockingEntries = new ArrayList<>(e7.k_2.v1(advancedAppBlocking, 10));
            for (AdvancedAppBlocking blocking : (Iterable<AdvancedAppBlocking>) advancedAppBlocking) {
                // Each entry reads app=<appName> user=<userId>; the list's toString then wraps the
                // entries in brackets, separated by commas.
                blockingEntries.add("app=" + blocking.app.appName + " user=" + blocking.app.userId);
            }
            parametersBuilder.param("advanced_app_blocking", blockingEntries.toString());
            // multi_user_apps lists the package names of apps with a non-zero userId, the same
            // test that drives is_multi_user.
            ArrayList<AppWithUser> multiUserApps = new ArrayList<>();
            for (AppWithUser appWithUser : rule.appsWithUser) {
                if (appWithUser.userId != 0) {
                    multiUserApps.add(appWithUser);
                }
            }
            ArrayList<Object> multiUserPackages = new ArrayList<>(e7.k_2.v1(multiUserApps, 10));
            for (AppWithUser appWithUser : multiUserApps) {
                multiUserPackages.add(appWithUser.packageName);
            }
            parametersBuilder.param("multi_user_apps", x7.l_2.Q2(100, multiUserPackages.toString()));
            // Each app taken from e7.o_2.X1(rule.appsWithUser, 12) gets its own parameter, keyed
            // from selected_rule_app_ and a counter starting at 0. The negative check fires only
            // if the counter wraps past Integer.MAX_VALUE, and then ends in X1.J_2.h1 or a thrown
            // NullPointerException.
            int index = 0;
            for (Object app : e7.o_2.X1(rule.appsWithUser, 12)) {
                int nextIndex = index + 1;
                if (index < 0) {
                    X1.J_2.h1();
                    throw null;
                }
                AppWithUser appWithUser = (AppWithUser) app;
                parametersBuilder.param(f0_2.g("selected_rule_app_", index), appWithUser.packageName);
                index = nextIndex;
            }
            // The event is sent only after every parameter above is set; if a policy subtype check
            // threw earlier, nothing is logged.
            firebaseAnalytics.logEvent("create_new_rule", parametersBuilder.getBundle());
        } else if (action instanceof SearchApps) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("search_term", x7.l_2.Q2(100, ((SearchApps) action).searchTerm));
            firebaseAnalytics.logEvent("search_apps", parametersBuilder.getBundle());
        } else if (action instanceof BlockedVoipCall) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            BlockedVoipCall blockedVoipCall = (BlockedVoipCall) action;
            parametersBuilder.param("voip_calling_app_with_labels", blockedVoipCall.appNameWithLabels);
            parametersBuilder.param("voip_calling_app_package", blockedVoipCall.packageName);
            // Package and app label are set on the builder first, and logWithParam adds
            // found_decline_button as the last parameter of blocked_voip_call.
            EventParamLogger.logWithParam(parametersBuilder, "found_decline_button", blockedVoipCall.foundDeclineButton, firebaseAnalytics, "blocked_voip_call");
        } else if (action instanceof BlockedFullScreenNoti) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            BlockedFullScreenNoti blockedFullScreenNoti = (BlockedFullScreenNoti) action;
            parametersBuilder.param("fullscreen_notification_app", blockedFullScreenNoti.appNameWithLabels);
            parametersBuilder.param("fullscreen_notification_package", blockedFullScreenNoti.packageName);
            EventParamLogger.logWithParam(parametersBuilder, "creative_name", blockedFullScreenNoti.foundButton, firebaseAnalytics, "blocked_fullscreen_noti");
        } else if (action instanceof SearchNotifications) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("search_term", x7.l_2.Q2(100, ((SearchNotifications) action).searchTerm));
            firebaseAnalytics.logEvent("search_notifications", parametersBuilder.getBundle());
        } else if (action instanceof NumberOfRulesCreated) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("creative_name", ((NumberOfRulesCreated) action).count);
            firebaseAnalytics.logEvent("number_of_rules_created", parametersBuilder.getBundle());
        } else if (action instanceof CheckedLicenseInBackgroundSuccess) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            CheckedLicenseInBackgroundSuccess checkedLicenseInBackgroundSuccess = (CheckedLicenseInBackgroundSuccess) action;
            parametersBuilder.param("license_state_for_user", checkedLicenseInBackgroundSuccess.userAndState);
            EventParamLogger.logWithParam(parametersBuilder, "license_state", checkedLicenseInBackgroundSuccess.state, firebaseAnalytics, "check_license_success");
        } else if (action instanceof CheckedLicenseInBackgroundFailed) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "license_check_error", ((CheckedLicenseInBackgroundFailed) action).errorForUser, firebaseAnalytics, "check_license_failure");
        } else if (action instanceof PostedNotificationLicense) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            PostedNotificationLicense postedNotificationLicense = (PostedNotificationLicense) action;
            parametersBuilder.param("license_notification_for_user", postedNotificationLicense.userAndState);
            EventParamLogger.logWithParam(parametersBuilder, "license_notification", postedNotificationLicense.state, firebaseAnalytics, "posted_notification_license");
        } else if (action instanceof EditRule) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("rule", x7.l_2.Q2(100, ((EditRule) action).rule.name));
            firebaseAnalytics.logEvent("edit_rule", parametersBuilder.getBundle());
        } else if (action instanceof ToggleRule) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("rule", x7.l_2.Q2(100, ((ToggleRule) action).rule.name));
            firebaseAnalytics.logEvent("toggle_rule", parametersBuilder.getBundle());
        } else if (action instanceof DeletedRule) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            parametersBuilder.param("rule", x7.l_2.Q2(100, ((DeletedRule) action).rule.name));
            firebaseAnalytics.logEvent("delete_rule", parametersBuilder.getBundle());
        } else if (action instanceof ThemePreference) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "theme_selection", ((ThemePreference) action).theme, firebaseAnalytics, "theme_preference");
        } else if (action instanceof IncomingCall) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "country", ((IncomingCall) action).country, firebaseAnalytics, "incoming_call");
        } else if (action instanceof BlockedSIMCall) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "call", ((BlockedSIMCall) action).call, firebaseAnalytics, "blocked_sim_call");
        } else if (action instanceof BlockedNotification) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "app_package", ((BlockedNotification) action).appNotification, firebaseAnalytics, "blocked_notification");
        } else if (action instanceof IsSimCardFoundForScreeningV2) {
            // Many of the remaining branches send their one value under the shared creative_name
            // key, so only the event name tells them apart.
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((IsSimCardFoundForScreeningV2) action).value, firebaseAnalytics, "is_sim_card_found_for_screening_v2");
        } else if (action instanceof FoundAppIcon) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            FoundAppIcon foundAppIcon = (FoundAppIcon) action;
            // Both values are joined by string concatenation into a single creative_name text of
            // the form icon: <foundIcon> badgedIcon: <gotBadgedIcon>.
            parametersBuilder.param("creative_name", "icon: " + foundAppIcon.foundIcon + " badgedIcon: " + foundAppIcon.gotBadgedIcon);
            firebaseAnalytics.logEvent("found_app_icon", parametersBuilder.getBundle());
        } else if (action instanceof IsDateForLicenseCorrect) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((IsDateForLicenseCorrect) action).value, firebaseAnalytics, "is_date_for_license_correct");
        } else if (action instanceof GotDateForLicenseFrom) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((GotDateForLicenseFrom) action).value, firebaseAnalytics, "got_date_for_license_from");
        } else if (action instanceof ReasonNoLicensesShown) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((ReasonNoLicensesShown) action).reason, firebaseAnalytics, "reason_no_licenses_shown");
        } else if (action instanceof AreLicensesShown) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((AreLicensesShown) action).result, firebaseAnalytics, "are_licenses_shown");
        } else if (action instanceof Atomic2Init) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((Atomic2Init) action).result, firebaseAnalytics, "int2_setup_result");
        } else if (action instanceof CheckedPermissionsInBackground) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            // hasAllPermissions is sent as its String.valueOf text.
            parametersBuilder.param("has_all_permissions", String.valueOf(((CheckedPermissionsInBackground) action).hasAllPermissions));
            firebaseAnalytics.logEvent("check_permissions_background", parametersBuilder.getBundle());
        } else if (action instanceof SimCardSetup) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            SimCardSetup simCardSetup = (SimCardSetup) action;
            parametersBuilder.param("sim_cards", simCardSetup.simCards);
            parametersBuilder.param("carriers", simCardSetup.carriers);
            EventParamLogger.logWithParam(parametersBuilder, "labels_sim_cards", simCardSetup.labels, firebaseAnalytics, "sim_card_setup");
        } else if (action instanceof AnalyticsEvent) {
            // AnalyticsEvent is logged as the interest_in_license event, carrying the tapped
            // card's name.
            EventParamLogger.logWithParam(new ParametersBuilder(), "tapped_license_card", ((AnalyticsEvent) action).cardName, firebaseAnalytics, "interest_in_license");
        } else if (action instanceof DeletedOldNotificationsInBackground) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "storage_pref", ((DeletedOldNotificationsInBackground) action).storagePref, firebaseAnalytics, "deleted_old_notifications");
        } else if (action instanceof DateRangeRequest) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            DateRangeRequest dateRangeRequest = (DateRangeRequest) action;
            parametersBuilder.param("install_date", dateRangeRequest.installDate);
            EventParamLogger.logWithParam(parametersBuilder, "today", dateRangeRequest.today, firebaseAnalytics, "show_in_app_review_dialog");
        } else if (action instanceof PostedCloudMessage) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            PostedCloudMessage postedCloudMessage = (PostedCloudMessage) action;
            parametersBuilder.param("firebase_token_cloud_message", postedCloudMessage.firebaseToken);
            EventParamLogger.logWithParam(parametersBuilder, "device_id_cloud_message", postedCloudMessage.deviceId, firebaseAnalytics, "posted_cloud_message");
        } else if (action instanceof DatabaseMigrationFailed) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "database_migration_failed_for_user", ((DatabaseMigrationFailed) action).userAndVersion, firebaseAnalytics,
                    "database_migration_failed");
        } else if (action instanceof DatabaseOpened) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "database_opened_for_user", ((DatabaseOpened) action).userAndVersion, firebaseAnalytics, "database_opened");
        } else if (action instanceof GeneralEvent) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "general_event_name", ((GeneralEvent) action).event, firebaseAnalytics, "general_event");
        } else if (action instanceof CallScreeningPerformance) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "call_screening_time_in_ms_for_user", ((CallScreeningPerformance) action).timeInMsAndUser, firebaseAnalytics,
                    "call_screening_performance");
        } else if (action instanceof PollVoting) {
            ParametersBuilder parametersBuilder = new ParametersBuilder();
            PollVoting pollVoting = (PollVoting) action;
            parametersBuilder.param("poll_vote_result", pollVoting.result);
            parametersBuilder.param("poll_vote_userId", pollVoting.userId);
            parametersBuilder.param("poll_vote_feedback_use_case", pollVoting.feedbackUseCase);
            EventParamLogger.logWithParam(parametersBuilder, "poll_vote_custom_feature", pollVoting.customFeature, firebaseAnalytics, "poll_voting");
        } else if (action instanceof NumberOfGoogleAccounts) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((NumberOfGoogleAccounts) action).count, firebaseAnalytics, "number_of_google_accounts");
        } else if (action instanceof UserLicenseRestoredFailed) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((UserLicenseRestoredFailed) action).value, firebaseAnalytics, "user_license_restored_failed");
        } else if (action instanceof UserLicenseRestoreSuccess) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((UserLicenseRestoreSuccess) action).currentAndNewId, firebaseAnalytics, "user_license_restored_success");
        } else if (action instanceof UserLicenseRestoreAttempt) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((UserLicenseRestoreAttempt) action).value, firebaseAnalytics, "user_license_restored_attempt");
        } else if (action instanceof PurchasedLicense) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((PurchasedLicense) action).value, firebaseAnalytics, "purchased_license");
        } else if (action instanceof GetContactNamePerformance) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((GetContactNamePerformance) action).timeInMsAndUser, firebaseAnalytics, "get_contact_name_performance");
        } else if (action instanceof GetRulesPerformance) {
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((GetRulesPerformance) action).timeInMsAndUser, firebaseAnalytics, "get_rules_call_screening_performance");
        } else if (action instanceof CustomerService) {
            // CustomerService is the last check; any Action type not listed in the chain passes
            // through without sending an event.
            EventParamLogger.logWithParam(new ParametersBuilder(), "creative_name", ((CustomerService) action).type, firebaseAnalytics, "customer_service_request");
        }
    }
}
