/*
 * Turns text read from database columns back into model objects, the reverse of what
 * HushInsertionAdapter writes. JSON columns are decoded through the shared HushJson instance with
 * serializers built the same way as on the write side. Date-time columns are parsed with the same
 * ISO zoned formatter the adapter formats with. The two set parsers and the date parser return
 * null for a null column, while the other parsers hand their input straight to the decoder.
 */
package app.database;

import app.http.Intrinsics;
import app.serialization.CollectionSerializer;
import app.serialization.MapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import com.notification.hush.models.AdvancedAppBlocking;
import com.notification.hush.models.AppWithUser;
import com.notification.hush.models.PhoneBlockPolicy;
import com.notification.hush.models.RuleBlockingDate;
import com.notification.hush.models.RuleDay;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;

import json.HushJson;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public abstract class Converters {

    /**
     * Public because HushInsertionAdapter formats with it, so stored text carries the offset and,
     * when present, the bracketed region zone, and parsing it back gives an equivalent
     * ZonedDateTime.
     */
    public static final DateTimeFormatter zonedDateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
    private static final DateTimeFormatter localTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME;

    static {
        Intrinsics.lazy(LazyThreadSafetyMode.NONE, ConvertersLazyInitializer.INSTANCE);
    }

    public static final List parseAppWithUserList(String value) {
        HushJson hushJson = HushJson.INSTANCE;
        return (List) hushJson.decode(new CollectionSerializer(AppWithUser.Companion.serializer(), 0), value);
    }

    public static final List parseRuleDayList(String value) {
        HushJson hushJson = HushJson.INSTANCE;
        return (List) hushJson.decode(new CollectionSerializer(RuleDay.Companion.serializer(), 0), value);
    }

    public static final Set parseRuleBlockingDateSet(String value) {
        Set set = null;
        // A NULL column short-circuits to a null set without calling the decoder; non-null text
        // goes through the same nullable serializer the adapter uses when writing blockOnDates.
        if (value != null) {
            HushJson hushJson = HushJson.INSTANCE;
            set = (Set) hushJson.decode(BuiltinSerializersKt.getNullable(new CollectionSerializer(RuleBlockingDate.Companion.serializer(), 2)), value);
        }
        return set;
    }

    public static final Map parseStringMap(String value) {
        HushJson hushJson = HushJson.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return (Map) hushJson.decode(new MapSerializer(stringSerializer, stringSerializer, 1), value);
    }

    public static final Set parseAdvancedAppBlockings(String value) {
        Set set = null;
        if (value != null) {
            HushJson hushJson = HushJson.INSTANCE;
            set = (Set) hushJson.decode(BuiltinSerializersKt.getNullable(new CollectionSerializer(AdvancedAppBlocking.Companion.serializer(), 2)), value);
        }
        return set;
    }

    public static final ZonedDateTime parseZonedDateTime(String value) {
        ZonedDateTime zonedDateTime = null;
        if (value != null) {
            // The formatter checks the text against the ISO zoned layout and throws
            // DateTimeParseException on a mismatch; the query then builds the ZonedDateTime from
            // the parsed fields.
            zonedDateTime = (ZonedDateTime) zonedDateTimeFormatter.parse(value, new ZonedDateTimeQuery());
        }
        return zonedDateTime;
    }

    public static final PhoneBlockPolicy parsePhoneBlockPolicy(String str) {
        HushJson hushJson = HushJson.INSTANCE;
        return (PhoneBlockPolicy) hushJson.decode(PhoneBlockPolicy.Companion.serializer(), str);
    }

}
