/*
 * Holds one rule as an immutable set of 21 properties and converts it to and from a
 * kotlinx.serialization encoding. Encoding runs through Rule.$serializer.serialize, which writes
 * elements 0 to 20 in declaration order and leaves out each optional element whose value equals
 * its default. Decoding runs deserialize, which records in a bit mask which element indices
 * arrived and passes that mask to the bit-mask constructor, so absent optional elements get those
 * same defaults. The static serializers array is shared by childSerializers, deserialize and
 * serialize, and is indexed by element position. copy builds a changed instance, and equals,
 * hashCode and toString each cover the same 21 fields.
 */
package com.notification.hush.models;

import G6.b_2;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import M7.h0_2;

import app.hush.state.RuleType;
import app.hush.state.SimSelection;
import app.hush.state.WeekParity;
import app.ui.ZonedDateTimeSerializer;

import com.google.crypto.tink.shaded.protobuf.f0_2;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v7.u_2;

import kotlin.collections.MapsKt;

/**
 * Every field is final, so changes go through copy or a constructor. Throughout the class the bit
 * for property index i is 1 << i, for example 128 for blockingOptions at index 7. The
 * deserialization mask, the copy mask and the defaults mask all use this same numbering.
 */
@Serializable
public final class Rule {

    /**
     * Static holder whose serializer() hands out the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Has one slot per element index, 21 in all. Non-null slots hold the serializers for the rule
     * type, the lists, map and sets, the policy and the two enums. Null slots belong to elements
     * whose serializers are named directly in childSerializers, deserialize and serialize:
     * strings, booleans, numbers and dateAdded. Each enum slot receives the serial name shown
     * together with all SimSelection or WeekParity values.
     */
    public static final KSerializer[] serializers = new KSerializer[]{RuleType.Companion.serializer(), null, null, null, BuiltinSerializersKt.ListSerializer(RuleDay.$serializer.INSTANCE), null, null, BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(AppWithUser.$serializer.INSTANCE), BuiltinSerializersKt.SetSerializer(AdvancedAppBlocking.$serializer.INSTANCE), PhoneBlockPolicy.Companion.serializer(), BuiltinSerializersKt.SetSerializer(RuleBlockingDate.$serializer.INSTANCE), b_2.Q("com.notification.hush.models.SMSBlockingMode", SimSelection.values()), b_2.Q("com.notification.hush.models.WeeklyBlockingMode", WeekParity.values()), null, null, null, null, null, null, null};
    /**
     * Defaults to RuleType.TIME_BASED when absent from decoded input, and serialize omits it while
     * it still equals that value.
     */
    public final RuleType type;
    /**
     * Required in decoded input, like dateAdded, timeFrame, appsWithUser, phoneBlockPolicy,
     * smsBlockingMode, weeklyBlockingMode and hasBlackList; none of these has a default.
     */
    public final String name;
    /**
     * Defaults to true when not decoded, and is written only when false unless defaults are
     * forced.
     */
    public final boolean isEnabled;
    public final ZonedDateTime dateAdded;
    public final List<RuleDay> timeFrame;
    /**
     * Defaults to true when not decoded, and is written only when false unless defaults are
     * forced.
     */
    public final boolean hasBlockingTimeFrame;
    /**
     * Nullable; it is null when not decoded.
     */
    public final String wifiNetwork;
    /**
     * Becomes an empty map when not decoded, or when bit 128 is set in the defaults-mask
     * constructor.
     */
    public final Map<String, String> blockingOptions;
    public final List<AppWithUser> appsWithUser;
    /**
     * Nullable; it is null when not decoded and is then left out again on encoding.
     */
    public final Set<AdvancedAppBlocking> advancedAppBlocking;
    public final PhoneBlockPolicy phoneBlockPolicy;
    /**
     * Nullable; it is null when not decoded and is then left out again on encoding.
     */
    public final Set<RuleBlockingDate> blockOnDates;
    public final SimSelection smsBlockingMode;
    public final WeekParity weeklyBlockingMode;
    public final boolean hasBlackList;
    /**
     * Defaults to false; serialize writes it only when true.
     */
    public final boolean allowRepeatedCallers;
    /**
     * Defaults to false; serialize writes it only when true.
     */
    public final boolean sendSMS;
    public final String smsText;
    /**
     * Nullable; it is null when not decoded, and the defaults-mask constructor always passes null
     * here.
     */
    public final Long timerEndEpochMs;
    /**
     * Defaults to 60 when not decoded, or when bit 524288 is set in the defaults mask.
     */
    public final int repeatedCallersMinutesTimeSpan;
    /**
     * Defaults to 0 when not decoded, or when bit 1048576 is set; serialize writes it only when
     * non-zero.
     */
    public final long id;

    /**
     * Deserialization constructor; each bit of {@code seen} marks a decoded property.
     *
     * @see Rule.$serializer
     */
    public Rule(int seen, RuleType ruleType, String name, boolean isEnabled, ZonedDateTime dateAdded, List timeFrame, boolean hasBlockingTimeFrame, String wifiNetwork, Map blockingOptions, List appsWithUser, Set advancedAppBlocking, PhoneBlockPolicy phoneBlockPolicy, Set blockOnDates, SimSelection smsBlockingMode, WeekParity weeklyBlockingMode, boolean hasBlackList, boolean allowRepeatedCallers, boolean sendSMS, String smsText, Long timerEndEpochMs, int repeatedCallersMinutesTimeSpan, long id) {
        // 29978 is the sum of bits 2, 8, 16, 256, 1024, 4096, 8192 and 16384, which are indices 1,
        // 3, 4, 8, 10, 12, 13 and 14, exactly the elements registered with false in the
        // descriptor. If any of them is missing, h0_2.u receives the mask and descriptor and the
        // branch then throws, so construction never completes. Example: seen = 29976 (name absent)
        // gives 29976 & 29978 = 29976, which is not 29978.
        if (29978 != (seen & 29978)) {
            h0_2.u(seen, 29978, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional property below follows one pattern: when its bit is clear, the decoded
        // local is ignored and a fixed default is stored. This is needed because deserialize
        // leaves unread locals at null, false or 0, which differ from the defaults of type,
        // isEnabled, hasBlockingTimeFrame, blockingOptions and repeatedCallersMinutesTimeSpan.
        this.type = (seen & 1) == 0 ? RuleType.TIME_BASED : ruleType;
        // Required fields are taken without testing their bits, because the check above already
        // guaranteed them.
        this.name = name;
        if ((seen & 4) == 0) {
            this.isEnabled = true;
        } else {
            this.isEnabled = isEnabled;
        }
        this.dateAdded = dateAdded;
        this.timeFrame = timeFrame;
        if ((seen & 32) == 0) {
            this.hasBlockingTimeFrame = true;
        } else {
            this.hasBlockingTimeFrame = hasBlockingTimeFrame;
        }
        if ((seen & 64) == 0) {
            this.wifiNetwork = null;
        } else {
            this.wifiNetwork = wifiNetwork;
        }
        this.blockingOptions = (seen & 128) == 0 ? MapsKt.emptyMap() : blockingOptions;
        this.appsWithUser = appsWithUser;
        if ((seen & 512) == 0) {
            this.advancedAppBlocking = null;
        } else {
            this.advancedAppBlocking = advancedAppBlocking;
        }
        this.phoneBlockPolicy = phoneBlockPolicy;
        if ((seen & 2048) == 0) {
            this.blockOnDates = null;
        } else {
            this.blockOnDates = blockOnDates;
        }
        this.smsBlockingMode = smsBlockingMode;
        this.weeklyBlockingMode = weeklyBlockingMode;
        this.hasBlackList = hasBlackList;
        if ((32768 & seen) == 0) {
            this.allowRepeatedCallers = false;
        } else {
            this.allowRepeatedCallers = allowRepeatedCallers;
        }
        if ((65536 & seen) == 0) {
            this.sendSMS = false;
        } else {
            this.sendSMS = sendSMS;
        }
        if ((131072 & seen) == 0) {
            this.smsText = null;
        } else {
            this.smsText = smsText;
        }
        if ((262144 & seen) == 0) {
            this.timerEndEpochMs = null;
        } else {
            this.timerEndEpochMs = timerEndEpochMs;
        }
        // Example: input without index 19 leaves bit 524288 clear, so the span becomes 60 rather
        // than the local's 0.
        this.repeatedCallersMinutesTimeSpan = (524288 & seen) == 0 ? 60 : repeatedCallersMinutesTimeSpan;
        this.id = (seen & 1048576) == 0 ? 0L : id;
    }

    /**
     * Each set bit of {@code defaultsMask} replaces the matching argument with its default value.
     */
    public Rule(RuleType type, String name, ZonedDateTime dateAdded, List timeFrame, boolean hasBlockingTimeFrame, String wifiNetwork, Map blockingOptions, List appsWithUser, Set advancedAppBlocking, PhoneBlockPolicy phoneBlockPolicy, Set blockOnDates, SimSelection smsBlockingMode, WeekParity weeklyBlockingMode, boolean hasBlackList, boolean allowRepeatedCallers, boolean sendSMS, String smsText, int repeatedCallersMinutesTimeSpan, long id, int defaultsMask) {
        // Only bits 128, 32768, 524288 and 1048576 of defaultsMask are read, covering
        // blockingOptions, allowRepeatedCallers, repeatedCallersMinutesTimeSpan and id. isEnabled
        // is always passed as true and timerEndEpochMs as null, and every other argument goes
        // through unchanged. Example: defaultsMask = 1048576 | 524288 yields id 0 and span 60
        // whatever values were passed.
        this(type, name, true, dateAdded, timeFrame, hasBlockingTimeFrame, wifiNetwork, (defaultsMask & 128) != 0 ? MapsKt.emptyMap() : blockingOptions, appsWithUser, advancedAppBlocking, phoneBlockPolicy, blockOnDates, smsBlockingMode, weeklyBlockingMode, hasBlackList, (32768 & defaultsMask) != 0 ? false : allowRepeatedCallers, sendSMS, smsText, null, (524288 & defaultsMask) != 0 ? 60 : repeatedCallersMinutesTimeSpan, (defaultsMask & 1048576) != 0 ? 0L : id);
    }

    /**
     * Full constructor, used by copy and by the defaults-mask constructor. Before any assignment
     * it passes type, name, timeFrame, blockingOptions, appsWithUser, phoneBlockPolicy,
     * smsBlockingMode and weeklyBlockingMode to b_2.F with their names; dateAdded and the nullable
     * properties skip that step. Collections are stored as the references given, so a caller that
     * later mutates its list, set or map changes what this rule holds.
     */
    public Rule(RuleType type, String name, boolean isEnabled, ZonedDateTime dateAdded, List timeFrame, boolean hasBlockingTimeFrame, String wifiNetwork, Map blockingOptions, List appsWithUser, Set advancedAppBlocking, PhoneBlockPolicy phoneBlockPolicy, Set blockOnDates, SimSelection smsBlockingMode, WeekParity weeklyBlockingMode, boolean hasBlackList, boolean allowRepeatedCallers, boolean sendSMS, String smsText, Long timerEndEpochMs, int repeatedCallersMinutesTimeSpan, long id) {
        b_2.F(type, "type");
        b_2.F(name, "name");
        b_2.F(timeFrame, "timeFrame");
        b_2.F(blockingOptions, "blockingOptions");
        b_2.F(appsWithUser, "appsWithUser");
        b_2.F(phoneBlockPolicy, "phoneBlockPolicy");
        b_2.F(smsBlockingMode, "smsBlockingMode");
        b_2.F(weeklyBlockingMode, "weeklyBlockingMode");
        this.type = type;
        this.name = name;
        this.isEnabled = isEnabled;
        this.dateAdded = dateAdded;
        this.timeFrame = timeFrame;
        this.hasBlockingTimeFrame = hasBlockingTimeFrame;
        this.wifiNetwork = wifiNetwork;
        this.blockingOptions = blockingOptions;
        this.appsWithUser = appsWithUser;
        this.advancedAppBlocking = advancedAppBlocking;
        this.phoneBlockPolicy = phoneBlockPolicy;
        this.blockOnDates = blockOnDates;
        this.smsBlockingMode = smsBlockingMode;
        this.weeklyBlockingMode = weeklyBlockingMode;
        this.hasBlackList = hasBlackList;
        this.allowRepeatedCallers = allowRepeatedCallers;
        this.sendSMS = sendSMS;
        this.smsText = smsText;
        this.timerEndEpochMs = timerEndEpochMs;
        this.repeatedCallersMinutesTimeSpan = repeatedCallersMinutesTimeSpan;
        this.id = id;
    }

    /**
     * Copies {@code rule}; each set bit of {@code mask} keeps the rule's own value instead of the argument.
     */
    public static Rule copy(Rule rule, String name, boolean isEnabled, ZonedDateTime dateAdded, Map blockingOptions, PhoneBlockPolicy phoneBlockPolicy, boolean sendSMS, String smsText, Long timerEndEpochMs, long id, int mask) {
        // Only name, isEnabled, dateAdded, blockingOptions, phoneBlockPolicy, sendSMS, smsText,
        // timerEndEpochMs and id can be replaced; type and every other property always come from
        // rule. For each replaceable property, a set mask bit (1 << index) discards the argument
        // and keeps the rule's value. Example: setting every one of those bits except 4, with
        // isEnabled false, returns a copy that differs from rule only in being disabled.
        RuleType ruleType = rule.type;
        if ((mask & 2) != 0) {
            name = rule.name;
        }
        boolean enabled = (mask & 4) != 0 ? rule.isEnabled : isEnabled;
        if ((mask & 8) != 0) {
            dateAdded = rule.dateAdded;
        }
        List timeFrame = rule.timeFrame;
        boolean hasBlockingTimeFrame = rule.hasBlockingTimeFrame;
        String wifiNetwork = rule.wifiNetwork;
        if ((mask & 128) != 0) {
            blockingOptions = rule.blockingOptions;
        }
        List appsWithUser = rule.appsWithUser;
        Set advancedAppBlocking = rule.advancedAppBlocking;
        if ((mask & 1024) != 0) {
            phoneBlockPolicy = rule.phoneBlockPolicy;
        }
        Set blockOnDates = rule.blockOnDates;
        SimSelection smsBlockingMode = rule.smsBlockingMode;
        WeekParity weeklyBlockingMode = rule.weeklyBlockingMode;
        boolean hasBlackList = rule.hasBlackList;
        boolean allowRepeatedCallers = rule.allowRepeatedCallers;
        boolean sendsSMS = (65536 & mask) != 0 ? rule.sendSMS : sendSMS;
        String text = (131072 & mask) != 0 ? rule.smsText : smsText;
        Long timerEnd = (262144 & mask) != 0 ? rule.timerEndEpochMs : timerEndEpochMs;
        int minutesTimeSpan = rule.repeatedCallersMinutesTimeSpan;
        long ruleId = (1048576 & mask) != 0 ? rule.id : id;
        rule.getClass();
        // dateAdded and the eight names the full constructor passes to b_2.F go through b_2.F here
        // first. The full constructor then repeats its own calls.
        b_2.F(ruleType, "type");
        b_2.F(name, "name");
        b_2.F(dateAdded, "dateAdded");
        b_2.F(timeFrame, "timeFrame");
        b_2.F(blockingOptions, "blockingOptions");
        b_2.F(appsWithUser, "appsWithUser");
        b_2.F(phoneBlockPolicy, "phoneBlockPolicy");
        b_2.F(smsBlockingMode, "smsBlockingMode");
        b_2.F(weeklyBlockingMode, "weeklyBlockingMode");
        return new Rule(ruleType, name, enabled, dateAdded, timeFrame, hasBlockingTimeFrame, wifiNetwork, blockingOptions, appsWithUser, advancedAppBlocking, phoneBlockPolicy, blockOnDates, smsBlockingMode, weeklyBlockingMode, hasBlackList, allowRepeatedCallers, sendsSMS, text, timerEnd, minutesTimeSpan, ruleId);
    }

    /**
     * Compares all 21 fields in declaration order and returns false at the first difference.
     * Enums, booleans, the span and id are compared with ==, and every object-valued field,
     * nullable ones included, goes through b_2.q. Because the class is final, the instanceof test
     * admits only another Rule.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rule)) {
            return false;
        }
        Rule rule = (Rule) obj;
        RuleType ruleType = rule.type;
        RuleType ownType = this.type;
        if (ownType != ruleType) {
            return false;
        }
        if (!b_2.q(this.name, rule.name)) {
            return false;
        }
        if (this.isEnabled != rule.isEnabled) {
            return false;
        }
        if (!b_2.q(this.dateAdded, rule.dateAdded)) {
            return false;
        }
        if (!b_2.q(this.timeFrame, rule.timeFrame)) {
            return false;
        }
        if (this.hasBlockingTimeFrame != rule.hasBlockingTimeFrame) {
            return false;
        }
        if (!b_2.q(this.wifiNetwork, rule.wifiNetwork)) {
            return false;
        }
        if (!b_2.q(this.blockingOptions, rule.blockingOptions)) {
            return false;
        }
        if (!b_2.q(this.appsWithUser, rule.appsWithUser)) {
            return false;
        }
        if (!b_2.q(this.advancedAppBlocking, rule.advancedAppBlocking)) {
            return false;
        }
        if (!b_2.q(this.phoneBlockPolicy, rule.phoneBlockPolicy)) {
            return false;
        }
        if (!b_2.q(this.blockOnDates, rule.blockOnDates)) {
            return false;
        }
        if (this.smsBlockingMode != rule.smsBlockingMode) {
            return false;
        }
        if (this.weeklyBlockingMode != rule.weeklyBlockingMode) {
            return false;
        }
        if (this.hasBlackList != rule.hasBlackList) {
            return false;
        }
        if (this.allowRepeatedCallers != rule.allowRepeatedCallers) {
            return false;
        }
        if (this.sendSMS != rule.sendSMS) {
            return false;
        }
        if (!b_2.q(this.smsText, rule.smsText)) {
            return false;
        }
        if (!b_2.q(this.timerEndEpochMs, rule.timerEndEpochMs)) {
            return false;
        }
        if (this.repeatedCallersMinutesTimeSpan != rule.repeatedCallersMinutesTimeSpan) {
            return false;
        }
        return this.id == rule.id;
    }

    /**
     * Folds the same 21 fields that equals compares, in the same order, into one int. At each step
     * it adds a field's hash to the running value and multiplies by 31, so the result depends on
     * exactly the fields equals looks at. The nullable fields wifiNetwork, advancedAppBlocking,
     * blockOnDates, smsText and timerEndEpochMs add 0 when null. The boolean, name and span terms
     * go through f0_2 calls that take the running value and 31.
     */
    @Override
    public final int hashCode() {
        int typeHash = this.type.hashCode() * 31;
        String name = this.name;
        int enabledHash = f0_2.d(this.isEnabled, f0_2.c(name, typeHash, 31), 31);
        int timeFrameHash = (this.timeFrame.hashCode() + ((this.dateAdded.hashCode() + enabledHash) * 31)) * 31;
        int blockingTimeFrameHash = f0_2.d(this.hasBlockingTimeFrame, timeFrameHash, 31);
        String wifiNetwork = this.wifiNetwork;
        int blockingOptionsHash = (this.blockingOptions.hashCode() + ((blockingTimeFrameHash + (wifiNetwork != null ? wifiNetwork.hashCode() : 0)) * 31)) * 31;
        int appsWithUserHash = (this.appsWithUser.hashCode() + blockingOptionsHash) * 31;
        Set advancedAppBlocking = this.advancedAppBlocking;
        int advancedAppBlockingHash = (appsWithUserHash + (advancedAppBlocking != null ? advancedAppBlocking.hashCode() : 0)) * 31;
        int phoneBlockPolicyHash = (this.phoneBlockPolicy.hashCode() + advancedAppBlockingHash) * 31;
        Set blockOnDates = this.blockOnDates;
        int blockOnDatesHash = (phoneBlockPolicyHash + (blockOnDates != null ? blockOnDates.hashCode() : 0)) * 31;
        int smsBlockingModeHash = (this.smsBlockingMode.hashCode() + blockOnDatesHash) * 31;
        int weeklyBlockingModeHash = (this.weeklyBlockingMode.hashCode() + smsBlockingModeHash) * 31;
        int blackListHash = f0_2.d(this.hasBlackList, weeklyBlockingModeHash, 31);
        int repeatedCallersHash = f0_2.d(this.allowRepeatedCallers, blackListHash, 31);
        int sendSMSHash = f0_2.d(this.sendSMS, repeatedCallersHash, 31);
        String smsText = this.smsText;
        int smsTextHash = (sendSMSHash + (smsText != null ? smsText.hashCode() : 0)) * 31;
        Long timerEndEpochMs = this.timerEndEpochMs;
        // id is added last without a further multiply; Long.hashCode folds its high and low 32
        // bits together.
        return Long.hashCode(this.id) + f0_2.A(this.repeatedCallersMinutesTimeSpan, (smsTextHash + (timerEndEpochMs != null ? timerEndEpochMs.hashCode() : 0)) * 31, 31);
    }

    /**
     * Prints all 21 properties as name=value pairs inside "Rule(...)", in declaration order. Null
     * fields print as "null", and collections use their own toString.
     */
    @Override
    public final String toString() {
        RuleType type = this.type;
        String name = this.name;
        boolean isEnabled = this.isEnabled;
        ZonedDateTime dateAdded = this.dateAdded;
        List timeFrame = this.timeFrame;
        boolean hasBlockingTimeFrame = this.hasBlockingTimeFrame;
        String wifiNetwork = this.wifiNetwork;
        Map blockingOptions = this.blockingOptions;
        List appsWithUser = this.appsWithUser;
        Set advancedAppBlocking = this.advancedAppBlocking;
        PhoneBlockPolicy phoneBlockPolicy = this.phoneBlockPolicy;
        Set blockOnDates = this.blockOnDates;
        SimSelection smsBlockingMode = this.smsBlockingMode;
        WeekParity weeklyBlockingMode = this.weeklyBlockingMode;
        boolean hasBlackList = this.hasBlackList;
        boolean allowRepeatedCallers = this.allowRepeatedCallers;
        boolean sendSMS = this.sendSMS;
        String smsText = this.smsText;
        Long timerEndEpochMs = this.timerEndEpochMs;
        int repeatedCallersMinutesTimeSpan = this.repeatedCallersMinutesTimeSpan;
        long id = this.id;
        StringBuilder sb = new StringBuilder("Rule(type=");
        sb.append(type);
        sb.append(", name=");
        sb.append(name);
        sb.append(", isEnabled=");
        sb.append(isEnabled);
        sb.append(", dateAdded=");
        sb.append(dateAdded);
        sb.append(", timeFrame=");
        sb.append(timeFrame);
        sb.append(", hasBlockingTimeFrame=");
        sb.append(hasBlockingTimeFrame);
        sb.append(", wifiNetwork=");
        sb.append(wifiNetwork);
        sb.append(", blockingOptions=");
        sb.append(blockingOptions);
        sb.append(", appsWithUser=");
        sb.append(appsWithUser);
        sb.append(", advancedAppBlocking=");
        sb.append(advancedAppBlocking);
        sb.append(", phoneBlockPolicy=");
        sb.append(phoneBlockPolicy);
        sb.append(", blockOnDates=");
        sb.append(blockOnDates);
        sb.append(", smsBlockingMode=");
        sb.append(smsBlockingMode);
        sb.append(", weeklyBlockingMode=");
        sb.append(weeklyBlockingMode);
        sb.append(", hasBlackList=");
        sb.append(hasBlackList);
        sb.append(", allowRepeatedCallers=");
        sb.append(allowRepeatedCallers);
        sb.append(", sendSMS=");
        sb.append(sendSMS);
        sb.append(", smsText=");
        sb.append(smsText);
        sb.append(", timerEndEpochMs=");
        sb.append(timerEndEpochMs);
        sb.append(", repeatedCallersMinutesTimeSpan=");
        sb.append(repeatedCallersMinutesTimeSpan);
        sb.append(", id=");
        sb.append(id);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for Rule. Elements flagged true in the descriptor are the ones deserialize may
     * find absent and serialize may leave out; the false ones are always written and always
     * required.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor is built with this instance as its generated serializer, so the
            // instance has to exist before the descriptor.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 21 matches the addElement calls below and the length of Rule.serializers,
            // since both are indexed by element position.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.notification.hush.models.Rule", serializer, 21);
            // The order of these calls fixes each element's index. That index is the case label in
            // deserialize, the index argument in serialize and the bit 1 << index in every mask,
            // so reordering the calls would put all three out of step.
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("isEnabled", true);
            pluginGeneratedSerialDescriptor.addElement("dateAdded", false);
            pluginGeneratedSerialDescriptor.addElement("timeFrame", false);
            pluginGeneratedSerialDescriptor.addElement("hasBlockingTimeFrame", true);
            pluginGeneratedSerialDescriptor.addElement("wifiNetwork", true);
            pluginGeneratedSerialDescriptor.addElement("blockingOptions", true);
            pluginGeneratedSerialDescriptor.addElement("appsWithUser", false);
            pluginGeneratedSerialDescriptor.addElement("advancedAppBlocking", true);
            pluginGeneratedSerialDescriptor.addElement("phoneBlockPolicy", false);
            pluginGeneratedSerialDescriptor.addElement("blockOnDates", true);
            pluginGeneratedSerialDescriptor.addElement("smsBlockingMode", false);
            pluginGeneratedSerialDescriptor.addElement("weeklyBlockingMode", false);
            pluginGeneratedSerialDescriptor.addElement("hasBlackList", false);
            pluginGeneratedSerialDescriptor.addElement("allowRepeatedCallers", true);
            pluginGeneratedSerialDescriptor.addElement("sendSMS", true);
            pluginGeneratedSerialDescriptor.addElement("smsText", true);
            pluginGeneratedSerialDescriptor.addElement("timerEndEpochMs", true);
            pluginGeneratedSerialDescriptor.addElement("repeatedCallersMinutesTimeSpan", true);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element index, in descriptor order. Entries 6, 9, 11, 17 and
         * 18 are passed through u_2.S, and these are the indices deserialize reads with
         * decodeNullableSerializableElement. Entry 18 wraps the same LongSerializer that index 20
         * uses unwrapped.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] ruleSerializers = Rule.serializers;
            KSerializer typeSerializer = ruleSerializers[0];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer timeFrameSerializer = ruleSerializers[4];
            KSerializer wifiNetworkSerializer = u_2.S(stringSerializer);
            KSerializer blockingOptionsSerializer = ruleSerializers[7];
            KSerializer appsWithUserSerializer = ruleSerializers[8];
            KSerializer advancedAppBlockingSerializer = u_2.S(ruleSerializers[9]);
            KSerializer phoneBlockPolicySerializer = ruleSerializers[10];
            KSerializer blockOnDatesSerializer = u_2.S(ruleSerializers[11]);
            KSerializer smsBlockingModeSerializer = ruleSerializers[12];
            KSerializer weeklyBlockingModeSerializer = ruleSerializers[13];
            KSerializer smsTextSerializer = u_2.S(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{typeSerializer, stringSerializer, BooleanSerializer.INSTANCE, ZonedDateTimeSerializer.INSTANCE, timeFrameSerializer, BooleanSerializer.INSTANCE, wifiNetworkSerializer, blockingOptionsSerializer, appsWithUserSerializer, advancedAppBlockingSerializer, phoneBlockPolicySerializer, blockOnDatesSerializer, smsBlockingModeSerializer, weeklyBlockingModeSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, smsTextSerializer, u_2.S(longSerializer), IntSerializer.INSTANCE, longSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return h0_2.b;
        }

        /**
         * Reads elements in whatever order decodeElementIndex reports them, until it returns -1
         * (CompositeDecoder.DECODE_DONE), and sets bit 1 << index for each one read. An index
         * outside 0 to 20 raises UnknownFieldException. Required-field checks and defaults are
         * left to the bit-mask constructor. Example: input carrying only the eight required
         * elements yields seen = 29978, so the result has type TIME_BASED, isEnabled true, span 60
         * and id 0.
         */
        @Override
        public Rule deserialize(Decoder decoder) {
            b_2.F(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] ruleSerializers = Rule.serializers;
            // The locals below start at null, false or 0; only their bits in seen tell the
            // constructor which of them were actually read.
            int seen = 0;
            Map blockingOptions = null;
            List timeFrame = null;
            Set advancedAppBlocking = null;
            PhoneBlockPolicy phoneBlockPolicy = null;
            Set blockOnDates = null;
            ZonedDateTime dateAdded = null;
            SimSelection smsBlockingMode = null;
            WeekParity weeklyBlockingMode = null;
            String name = null;
            String wifiNetwork = null;
            List appsWithUser = null;
            boolean isEnabled = false;
            boolean hasBlockingTimeFrame = false;
            long id = 0L;
            RuleType ruleType = null;
            Long timerEndEpochMs = null;
            boolean hasBlackList = false;
            int repeatedCallersMinutesTimeSpan = 0;
            String smsText = null;
            boolean allowRepeatedCallers = false;
            boolean sendSMS = false;
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, and it is still null
                        // unless the same index appeared earlier.
                        ruleType = (RuleType) input.decodeSerializableElement(serialDescriptor, 0, ruleSerializers[0], ruleType);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        isEnabled = input.decodeBooleanElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        dateAdded = (ZonedDateTime) input.decodeSerializableElement(serialDescriptor, 3, ZonedDateTimeSerializer.INSTANCE, dateAdded);
                        seen |= 8;
                        break;
                    case 4:
                        timeFrame = (List) input.decodeSerializableElement(serialDescriptor, 4, ruleSerializers[4], timeFrame);
                        seen |= 16;
                        break;
                    case 5:
                        hasBlockingTimeFrame = input.decodeBooleanElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        wifiNetwork = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, wifiNetwork);
                        seen |= 64;
                        break;
                    case 7:
                        blockingOptions = (Map) input.decodeSerializableElement(serialDescriptor, 7, ruleSerializers[7], blockingOptions);
                        seen |= 128;
                        break;
                    case 8:
                        appsWithUser = (List) input.decodeSerializableElement(serialDescriptor, 8, ruleSerializers[8], appsWithUser);
                        seen |= 256;
                        break;
                    case 9:
                        advancedAppBlocking = (Set) input.decodeNullableSerializableElement(serialDescriptor, 9, ruleSerializers[9], advancedAppBlocking);
                        seen |= 512;
                        break;
                    case 10:
                        phoneBlockPolicy = (PhoneBlockPolicy) input.decodeSerializableElement(serialDescriptor, 10, ruleSerializers[10], phoneBlockPolicy);
                        seen |= 1024;
                        break;
                    case 11:
                        blockOnDates = (Set) input.decodeNullableSerializableElement(serialDescriptor, 11, ruleSerializers[11], blockOnDates);
                        seen |= 2048;
                        break;
                    case 12:
                        smsBlockingMode = (SimSelection) input.decodeSerializableElement(serialDescriptor, 12, ruleSerializers[12], smsBlockingMode);
                        seen |= 4096;
                        break;
                    case 13:
                        weeklyBlockingMode = (WeekParity) input.decodeSerializableElement(serialDescriptor, 13, ruleSerializers[13], weeklyBlockingMode);
                        seen |= 8192;
                        break;
                    case 14:
                        hasBlackList = input.decodeBooleanElement(serialDescriptor, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        allowRepeatedCallers = input.decodeBooleanElement(serialDescriptor, 15);
                        seen |= 32768;
                        break;
                    case 16:
                        sendSMS = input.decodeBooleanElement(serialDescriptor, 16);
                        seen |= 65536;
                        break;
                    case 17:
                        smsText = (String) input.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, smsText);
                        seen |= 131072;
                        break;
                    case 18:
                        timerEndEpochMs = (Long) input.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, timerEndEpochMs);
                        seen |= 262144;
                        break;
                    case 19:
                        repeatedCallersMinutesTimeSpan = input.decodeIntElement(serialDescriptor, 19);
                        seen |= 524288;
                        break;
                    case 20:
                        id = input.decodeLongElement(serialDescriptor, 20);
                        seen |= 1048576;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing required element is
            // reported by the constructor only after the whole input has been consumed.
            input.endStructure(serialDescriptor);
            return new Rule(seen, ruleType, name, isEnabled, dateAdded, timeFrame, hasBlockingTimeFrame, wifiNetwork, blockingOptions, appsWithUser, advancedAppBlocking, phoneBlockPolicy, blockOnDates, smsBlockingMode, weeklyBlockingMode, hasBlackList, allowRepeatedCallers, sendSMS, smsText, timerEndEpochMs, repeatedCallersMinutesTimeSpan, id);
        }

        /**
         * Writes required elements unconditionally. Each optional element is written only when
         * shouldEncodeElementDefault returns true for its index or its value differs from the
         * default the bit-mask constructor would supply, so decoding the output restores the same
         * values. Example: a rule with span 60 and id 0 encodes neither index 19 nor 20, and
         * decoding brings back 60 and 0.
         */
        public void serialize(Encoder encoder, Rule value) {
            b_2.F(encoder, "encoder");
            b_2.F(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // TIME_BASED is the default for index 0, matching the constructor's fallback when bit
            // 1 is clear.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.type != RuleType.TIME_BASED) {
                output.encodeSerializableElement(serialDescriptor, 0, Rule.serializers[0], value.type);
            }
            output.encodeStringElement(serialDescriptor, 1, value.name);
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !value.isEnabled) {
                output.encodeBooleanElement(serialDescriptor, 2, value.isEnabled);
            }
            output.encodeSerializableElement(serialDescriptor, 3, ZonedDateTimeSerializer.INSTANCE, value.dateAdded);
            output.encodeSerializableElement(serialDescriptor, 4, Rule.serializers[4], value.timeFrame);
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !value.hasBlockingTimeFrame) {
                output.encodeBooleanElement(serialDescriptor, 5, value.hasBlockingTimeFrame);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.wifiNetwork != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.wifiNetwork);
            }
            // blockingOptions is written when b_2.q reports it different from an empty map, which
            // is the value the constructor substitutes when bit 128 is clear.
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !b_2.q(value.blockingOptions, MapsKt.emptyMap())) {
                output.encodeSerializableElement(serialDescriptor, 7, Rule.serializers[7], value.blockingOptions);
            }
            output.encodeSerializableElement(serialDescriptor, 8, Rule.serializers[8], value.appsWithUser);
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.advancedAppBlocking != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, Rule.serializers[9], value.advancedAppBlocking);
            }
            output.encodeSerializableElement(serialDescriptor, 10, Rule.serializers[10], value.phoneBlockPolicy);
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.blockOnDates != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, Rule.serializers[11], value.blockOnDates);
            }
            output.encodeSerializableElement(serialDescriptor, 12, Rule.serializers[12], value.smsBlockingMode);
            output.encodeSerializableElement(serialDescriptor, 13, Rule.serializers[13], value.weeklyBlockingMode);
            output.encodeBooleanElement(serialDescriptor, 14, value.hasBlackList);
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.allowRepeatedCallers) {
                output.encodeBooleanElement(serialDescriptor, 15, value.allowRepeatedCallers);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || value.sendSMS) {
                output.encodeBooleanElement(serialDescriptor, 16, value.sendSMS);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 17) || value.smsText != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.smsText);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || value.timerEndEpochMs != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, value.timerEndEpochMs);
            }
            // This 60 has to stay equal to the 60 in the bit-mask and defaults-mask constructors;
            // otherwise a rule whose span was omitted would decode to a different span.
            if (output.shouldEncodeElementDefault(serialDescriptor, 19) || value.repeatedCallersMinutesTimeSpan != 60) {
                output.encodeIntElement(serialDescriptor, 19, value.repeatedCallersMinutesTimeSpan);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 20) || value.id != 0L) {
                output.encodeLongElement(serialDescriptor, 20, value.id);
            }
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped bridge for the KSerializer interface; the cast raises ClassCastException for a
         * non-Rule value before anything is encoded.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Rule) value);
        }
    }
}
