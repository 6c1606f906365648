/*
 * Binds model objects into Room insert statements for four tables, picking the table from the kind
 * fixed at construction: 0 for Rule, 1 for HushNotification, 2 for WiFiNetwork and any other value
 * for IncomingCall. Room prepares the text from createQuery and then calls bind, which must fill
 * the 1-based placeholders in exactly the column order that query lists. Enums are stored by name,
 * booleans as 0 or 1, nested values as JSON through HushJson, date-times as ISO zoned text through
 * Converters, and a notification picture as compressed bytes. Converters must therefore read back
 * with matching serializers and formats.
 */
package app.database;

import app.hush.state.IncomingCall;
import app.hush.state.HushNotification;
import app.hush.state.RuleType;
import app.hush.state.SimSelection;
import app.hush.state.WeekParity;
import app.hush.state.WiFiNetwork;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.serialization.CollectionSerializer;
import app.serialization.MapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import android.graphics.Bitmap;

import com.notification.hush.models.AdvancedAppBlocking;
import com.notification.hush.models.AppWithUser;
import com.notification.hush.models.PhoneBlockPolicy;
import com.notification.hush.models.Rule;
import com.notification.hush.models.RuleBlockingDate;
import com.notification.hush.models.RuleDay;

import java.io.ByteArrayOutputStream;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

import json.HushJson;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class HushInsertionAdapter extends EntityInsertionAdapter {

    /**
     * Selects both the SQL text and the binding branch, and the two switches use the same
     * numbering, so a value outside 0 to 2 means IncomingCall in both.
     */
    public final int kind;

    public HushInsertionAdapter(RuleDaoImpl ruleDaoImpl, RoomDatabase database, int i) {
        super(database);
        this.kind = i;
        this.database = ruleDaoImpl;
    }

    /**
     * The DAO this adapter was built for; the base class is given only the RoomDatabase.
     */
    public final RuleDaoImpl database;

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Twenty-one columns with id last. nullif binds NULL instead of an id of 0, so a
                // rule not yet saved is not written with id 0, while a rule with a real id
                // replaces the conflicting row.
                return "INSERT OR REPLACE INTO `Rule` (`type`,`name`,`isEnabled`,`dateAdded`,`timeFrame`,`hasBlockingTimeFrame`,`wifiNetwork`,`blockingOptions`,`appsWithUser`,`advancedAppBlocking`,`phoneBlockPolicy`,`blockOnDates`,`smsBlockingMode`,`weeklyBlockingMode`,`hasBlackList`,`allowRepeatedCallers`,`sendSMS`,`smsText`,`timerEndEpochMs`,`repeatedCallersMinutesTimeSpan`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 1:
                // Thirty-one placeholders. OR IGNORE keeps an existing row when the insert
                // conflicts on a key, so inserting the same notification again does not overwrite
                // it.
                return "INSERT OR IGNORE INTO `HushNotification` (`id`,`statusBarNotificationKey`,`notificationId`,`groupKey`,`appPackageName`,`userId`,`appName`,`subTextAppName`,`title`,`bodyText`,`template`,`personName`,`personUri`,`groupAlertBehavior`,`icon`,`backgroundColor`,`bigPicture`,`channelId`,`date`,`postTime`,`timeOutMs`,`progress`,`progressMax`,`progressIndeterminate`,`category`,`blockedByHush`,`snoozeDuration`,`enteredIntoDbTimeStamp`,`blockingRuleName`,`blockingRuleId`,`autoSmsText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `WiFiNetwork` (`SSID`) VALUES (?)";
            default:
                return "INSERT OR IGNORE INTO `IncomingCall` (`timeEpochMs`,`number`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast assumes this branch is given a Rule; any other object fails here with
                // ClassCastException.
                Rule rule = (Rule) obj;
                RuleType ruleType = rule.type;
                String string;
                // Each enum is spelled out by its name. A null type fails the switch with
                // NullPointerException, and a value outside the three throws
                // IllegalArgumentException, so the statement is never executed.
                switch (ruleType) {
                    case TIME_BASED:
                        string = "TIME_BASED";
                        break;
                    case DATE_BASED:
                        string = "DATE_BASED";
                        break;
                    case WIFI_NETWORK:
                        string = "WIFI_NETWORK";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + ruleType);
                }
                statement.bindString(1, string);
                statement.bindString(2, rule.name);
                statement.bindLong(3, rule.isEnabled ? 1 : 0);
                ZonedDateTime dateAdded = rule.dateAdded;
                String dateAddedText;
                // A missing dateAdded becomes NULL rather than text; otherwise the ISO zoned form
                // is stored, and parseZonedDateTime reads it back.
                if (dateAdded != null) {
                    dateAddedText = dateAdded.format(Converters.zonedDateTimeFormatter);
                } else {
                    dateAddedText = null;
                }
                if (dateAddedText == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, dateAddedText);
                }
                List timeFrame = rule.timeFrame;
                HushJson hushJson = HushJson.INSTANCE;
                // The day list is stored as a JSON array with the same element serializer that
                // parseRuleDayList decodes with; unlike dateAdded it has no NULL branch.
                statement.bindString(5, hushJson.encode(new CollectionSerializer(RuleDay.Companion.serializer(), 0), timeFrame));
                statement.bindLong(6, rule.hasBlockingTimeFrame ? 1 : 0);
                String wifiNetwork = rule.wifiNetwork;
                if (wifiNetwork == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, wifiNetwork);
                }
                Map blockingOptions = rule.blockingOptions;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The string-to-string map is stored as a JSON object, matching parseStringMap.
                statement.bindString(8, hushJson.encode(new MapSerializer(stringSerializer, stringSerializer, 1), blockingOptions));
                List appsWithUser = rule.appsWithUser;
                statement.bindString(9, hushJson.encode(new CollectionSerializer(AppWithUser.Companion.serializer(), 0), appsWithUser));
                Set advancedAppBlocking = rule.advancedAppBlocking;
                String advancedAppBlockingText;
                // Only a present set is encoded; a null set leaves column 10 NULL, which
                // parseAdvancedAppBlockings turns back into null.
                if (advancedAppBlocking != null) {
                    advancedAppBlockingText = hushJson.encode(new CollectionSerializer(AdvancedAppBlocking.Companion.serializer(), 2), advancedAppBlocking);
                } else {
                    advancedAppBlockingText = null;
                }
                if (advancedAppBlockingText == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, advancedAppBlockingText);
                }
                PhoneBlockPolicy phoneBlockPolicy = rule.phoneBlockPolicy;
                // The policy is encoded with its own generated serializer and read back by
                // parsePhoneBlockPolicy.
                statement.bindString(11, hushJson.encode(PhoneBlockPolicy.Companion.serializer(), phoneBlockPolicy));
                // Unlike column 10, blockOnDates has no NULL branch. It is encoded through the
                // nullable form of the serializer and always bound with bindString, and
                // parseRuleBlockingDateSet decodes with the same nullable form.
                statement.bindString(12, hushJson.encode(BuiltinSerializersKt.getNullable(new CollectionSerializer(RuleBlockingDate.Companion.serializer(), 2)), rule.blockOnDates));
                SimSelection smsBlockingMode = rule.smsBlockingMode;
                String smsBlockingModeText;
                // The SIM choice is stored by name, with the same failure rules as the rule type.
                switch (smsBlockingMode) {
                    case BOTH_SIMS:
                        smsBlockingModeText = "BOTH_SIMS";
                        break;
                    case SIM1:
                        smsBlockingModeText = "SIM1";
                        break;
                    case SIM2:
                        smsBlockingModeText = "SIM2";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + smsBlockingMode);
                }
                statement.bindString(13, smsBlockingModeText);
                WeekParity weeklyBlockingMode = rule.weeklyBlockingMode;
                String weeklyBlockingModeText;
                // Week parity is stored by name, so EVEN_WEEKS is stored as the text EVEN_WEEKS;
                // unknown values throw.
                switch (weeklyBlockingMode) {
                    case ALL_WEEKS:
                        weeklyBlockingModeText = "ALL_WEEKS";
                        break;
                    case EVEN_WEEKS:
                        weeklyBlockingModeText = "EVEN_WEEKS";
                        break;
                    case ODD_WEEKS:
                        weeklyBlockingModeText = "ODD_WEEKS";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + weeklyBlockingMode);
                }
                statement.bindString(14, weeklyBlockingModeText);
                // Flags are stored as integers, 1 for true and 0 for false.
                statement.bindLong(15, rule.hasBlackList ? 1 : 0);
                statement.bindLong(16, rule.allowRepeatedCallers ? 1 : 0);
                statement.bindLong(17, rule.sendSMS ? 1 : 0);
                String smsText = rule.smsText;
                if (smsText == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, smsText);
                }
                // A null timer end leaves column 19 NULL instead of 0, so "no timer" and a timer
                // at epoch zero stay distinct.
                Long l = rule.timerEndEpochMs;
                if (l == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, l.longValue());
                }
                // The int span is widened to long because bindLong is the statement's only integer
                // binder.
                statement.bindLong(20, (long) rule.repeatedCallersMinutesTimeSpan);
                // Fills the nullif placeholder, so an id of 0 ends up as NULL in the row.
                statement.bindLong(21, rule.id);
                return;
            }
            case 1: {
                // Columns 1 to 10 are bound without null checks. The nullable fields among the
                // rest are checked one by one, and each maps null to SQL NULL.
                HushNotification hushNotification = (HushNotification) obj;
                statement.bindString(1, hushNotification.id);
                statement.bindString(2, hushNotification.statusBarNotificationKey);
                statement.bindLong(3, hushNotification.notificationId);
                statement.bindString(4, hushNotification.groupKey);
                statement.bindString(5, hushNotification.appPackageName);
                statement.bindLong(6, hushNotification.userId);
                statement.bindString(7, hushNotification.appName);
                statement.bindString(8, hushNotification.subTextAppName);
                statement.bindString(9, hushNotification.title);
                statement.bindString(10, hushNotification.bodyText);
                String str = hushNotification.template;
                if (str == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str);
                }
                str = hushNotification.personName;
                if (str == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str);
                }
                str = hushNotification.personUri;
                if (str == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str);
                }
                // groupAlertBehavior is an Integer, so a missing value stays NULL instead of being
                // stored as 0.
                Integer num = hushNotification.groupAlertBehavior;
                if (num == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, (long) num.intValue());
                }
                statement.bindLong(15, hushNotification.icon);
                statement.bindLong(16, hushNotification.backgroundColor);
                // A fresh buffer is made for each notification. With no picture it stays empty,
                // and column 17 gets a zero-length blob rather than NULL; with a picture it holds
                // WEBP data at quality 40 out of 100.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                Bitmap bitmap = hushNotification.bigPicture;
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 40, byteArrayOutputStream);
                }
                byte[] toByteArray = byteArrayOutputStream.toByteArray();
                statement.bindBlob(17, toByteArray);
                statement.bindString(18, hushNotification.channelId);
                ZonedDateTime date = hushNotification.date;
                String dateText;
                // Same NULL-or-ISO-text handling as the rule's dateAdded.
                if (date != null) {
                    dateText = date.format(Converters.zonedDateTimeFormatter);
                } else {
                    dateText = null;
                }
                if (dateText == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, dateText);
                }
                statement.bindLong(20, hushNotification.postTime);
                statement.bindLong(21, hushNotification.timeOutMs);
                Integer num2 = hushNotification.progress;
                if (num2 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, (long) num2.intValue());
                }
                num2 = hushNotification.progressMax;
                if (num2 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, (long) num2.intValue());
                }
                // The three-state Boolean becomes NULL, 1 or 0, so "unknown" stays distinct from
                // false.
                Boolean progressIndeterminate = hushNotification.progressIndeterminate;
                Integer progressIndeterminateValue;
                if (progressIndeterminate == null) {
                    progressIndeterminateValue = null;
                } else {
                    progressIndeterminateValue = progressIndeterminate.booleanValue() ? 1 : 0;
                }
                if (progressIndeterminateValue == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, (long) progressIndeterminateValue.intValue());
                }
                str = hushNotification.category;
                if (str == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, str);
                }
                statement.bindLong(26, hushNotification.blockedByHush ? 1 : 0);
                // snoozeDuration and blockingRuleId are boxed Longs; null becomes NULL, and any
                // other value is bound as is.
                Long l = hushNotification.snoozeDuration;
                if (l == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, l.longValue());
                }
                // This is the value that the cutoff delete in HushSqlStatement compares against
                // with <.
                statement.bindLong(28, hushNotification.enteredIntoDbTimeStamp);
                str = hushNotification.blockingRuleName;
                if (str == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, str);
                }
                l = hushNotification.blockingRuleId;
                if (l == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, l.longValue());
                }
                str = hushNotification.autoSmsText;
                // autoSmsText fills the final placeholder, 31, matching the count in the query.
                if (str == null) {
                    statement.bindNull(31);
                    return;
                } else {
                    statement.bindString(31, str);
                    return;
                }
            }
            case 2:
                // The single SSID placeholder; OR IGNORE skips an SSID that conflicts on a key.
                statement.bindString(1, ((WiFiNetwork) obj).ssid);
                return;
            default: {
                // Any kind other than 0, 1 and 2 lands here, so obj must be an IncomingCall. The
                // time goes to placeholder 1 and the number to placeholder 2, as the query lists
                // them.
                IncomingCall incomingCall = (IncomingCall) obj;
                statement.bindLong(1, incomingCall.timeEpochMs);
                statement.bindString(2, incomingCall.number);
                return;
            }
        }

    }
}
