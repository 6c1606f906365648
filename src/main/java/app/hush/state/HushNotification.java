/*
 * An immutable value that holds one captured notification: 31 final fields cover its keys and ids,
 * the posting app and user, the text shown, icon and colour, progress values, timing, snooze and
 * blocking-rule details. The constructor stores each argument once. equals, hashCode and toString
 * then walk all 31 fields in constructor-parameter order, which differs from the declaration order
 * below. Because no field can change, holding another value means building a new instance.
 */
package app.hush.state;

import android.graphics.Bitmap;

import app.http.Intrinsics;

import java.time.ZonedDateTime;

public final class HushNotification
{
    /**
     * Compared first in equals and used as the seed of hashCode. It is one of nine String fields
     * passed to checkNotNullParameter by the constructor.
     */
    public final String id;
    public final String blockingRuleName;
    public final String statusBarNotificationKey;
    public final int notificationId;
    public final String groupKey;
    public final String appPackageName;
    public final int userId;
    public final String appName;
    public final String subTextAppName;
    public final String title;
    public final String bodyText;
    public final String template;
    public final String personName;
    public final String personUri;
    /**
     * The boxed types here and below (Integer, Long, Boolean) let a value be absent as null.
     * hashCode counts 0 for each absent one.
     */
    public final Integer groupAlertBehavior;
    public final int icon;
    public final int backgroundColor;
    public final Long blockingRuleId;
    public final Bitmap bigPicture;
    public final String channelId;
    /**
     * date and postTime are stored separately and nothing here derives one from the other, so two
     * instances are equal only when both match.
     */
    public final ZonedDateTime date;
    public final long postTime;
    /**
     * Held as a plain long. Like every primitive field, it is compared with != in equals.
     */
    public final long timeOutMs;
    public final Integer progress;
    public final Integer progressMax;
    public final Boolean progressIndeterminate;
    public final String category;
    /**
     * A primitive flag, so it can never be absent, unlike snoozeDuration and blockingRuleId beside
     * it.
     */
    public final boolean blockedByHush;
    public final Long snoozeDuration;
    public final String autoSmsText;
    /**
     * Takes part in equals and hashCode, so two records of the same notification with different
     * timestamps are unequal.
     */
    public final long enteredIntoDbTimeStamp;

    /**
     * The parameter order differs from the field order: enteredIntoDbTimeStamp comes before
     * blockingRuleName, blockingRuleId and autoSmsText, which come last. Positional callers must
     * follow this list, not the declarations above. Nine String parameters go through
     * checkNotNullParameter. The other reference parameters, including template, personName, date
     * and the boxed numbers, are stored even when null.
     */
    public HushNotification(String id, String statusBarNotificationKey, int notificationId, String groupKey, String appPackageName, int userId, String appName, String subTextAppName, String title, String bodyText, String template, String personName, String personUri, Integer groupAlertBehavior, int icon, int backgroundColor, Bitmap bigPicture, String channelId, ZonedDateTime date, long postTime, long timeOutMs, Integer progress, Integer progressMax, Boolean progressIndeterminate, String category, boolean blockedByHush, Long snoozeDuration, long enteredIntoDbTimeStamp, String blockingRuleName, Long blockingRuleId, String autoSmsText)
    {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(statusBarNotificationKey, "statusBarNotificationKey");
        Intrinsics.checkNotNullParameter(groupKey, "groupKey");
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(subTextAppName, "subTextAppName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // Plain reference assignments. bigPicture keeps the caller's Bitmap object itself, not a
        // copy.
        this.id = id;
        this.statusBarNotificationKey = statusBarNotificationKey;
        this.notificationId = notificationId;
        this.groupKey = groupKey;
        this.appPackageName = appPackageName;
        this.userId = userId;
        this.appName = appName;
        this.subTextAppName = subTextAppName;
        this.title = title;
        this.bodyText = bodyText;
        this.template = template;
        this.personName = personName;
        this.personUri = personUri;
        this.groupAlertBehavior = groupAlertBehavior;
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        this.bigPicture = bigPicture;
        this.channelId = channelId;
        this.date = date;
        this.postTime = postTime;
        this.timeOutMs = timeOutMs;
        this.progress = progress;
        this.progressMax = progressMax;
        this.progressIndeterminate = progressIndeterminate;
        this.category = category;
        this.blockedByHush = blockedByHush;
        this.snoozeDuration = snoozeDuration;
        this.enteredIntoDbTimeStamp = enteredIntoDbTimeStamp;
        this.blockingRuleName = blockingRuleName;
        this.blockingRuleId = blockingRuleId;
        this.autoSmsText = autoSmsText;
    }

    /**
     * Checks identity first, then the type, then each field in constructor order, and returns
     * false at the first mismatch. Primitive fields use !=, and every reference or boxed field
     * goes through Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HushNotification)) return false;
        HushNotification that = (HushNotification) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.statusBarNotificationKey, that.statusBarNotificationKey)) return false;
        if (this.notificationId != that.notificationId) return false;
        if (!Intrinsics.areEqual(this.groupKey, that.groupKey)) return false;
        if (!Intrinsics.areEqual(this.appPackageName, that.appPackageName)) return false;
        if (this.userId != that.userId) return false;
        if (!Intrinsics.areEqual(this.appName, that.appName)) return false;
        if (!Intrinsics.areEqual(this.subTextAppName, that.subTextAppName)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.bodyText, that.bodyText)) return false;
        if (!Intrinsics.areEqual(this.template, that.template)) return false;
        if (!Intrinsics.areEqual(this.personName, that.personName)) return false;
        if (!Intrinsics.areEqual(this.personUri, that.personUri)) return false;
        if (!Intrinsics.areEqual(this.groupAlertBehavior, that.groupAlertBehavior)) return false;
        if (this.icon != that.icon) return false;
        if (this.backgroundColor != that.backgroundColor) return false;
        // A Bitmap field takes part in equality, so equality can depend on how the image object
        // compares.
        if (!Intrinsics.areEqual(this.bigPicture, that.bigPicture)) return false;
        if (!Intrinsics.areEqual(this.channelId, that.channelId)) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (this.postTime != that.postTime) return false;
        if (this.timeOutMs != that.timeOutMs) return false;
        if (!Intrinsics.areEqual(this.progress, that.progress)) return false;
        if (!Intrinsics.areEqual(this.progressMax, that.progressMax)) return false;
        if (!Intrinsics.areEqual(this.progressIndeterminate, that.progressIndeterminate)) return false;
        if (!Intrinsics.areEqual(this.category, that.category)) return false;
        if (this.blockedByHush != that.blockedByHush) return false;
        if (!Intrinsics.areEqual(this.snoozeDuration, that.snoozeDuration)) return false;
        if (this.enteredIntoDbTimeStamp != that.enteredIntoDbTimeStamp) return false;
        if (!Intrinsics.areEqual(this.blockingRuleName, that.blockingRuleName)) return false;
        if (!Intrinsics.areEqual(this.blockingRuleId, that.blockingRuleId)) return false;
        if (!Intrinsics.areEqual(this.autoSmsText, that.autoSmsText)) return false;
        return true;
    }

    /**
     * Folds the same 31 fields as equals, in the same order, multiplying by 31 at each step, so
     * equal instances hash alike. The nine constructor-checked Strings are hashed directly, and
     * each nullable field adds 0 when null. For example, if result were 10 before the last step
     * and autoSmsText were null, the method would return 310.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.statusBarNotificationKey.hashCode();
        // Integer.hashCode(n) is n itself, so notificationId 7 adds 7 after the multiply.
        result = 31 * result + Integer.hashCode(this.notificationId);
        result = 31 * result + this.groupKey.hashCode();
        result = 31 * result + this.appPackageName.hashCode();
        result = 31 * result + Integer.hashCode(this.userId);
        result = 31 * result + this.appName.hashCode();
        result = 31 * result + this.subTextAppName.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.bodyText.hashCode();
        result = 31 * result + (this.template == null ? 0 : this.template.hashCode());
        result = 31 * result + (this.personName == null ? 0 : this.personName.hashCode());
        result = 31 * result + (this.personUri == null ? 0 : this.personUri.hashCode());
        result = 31 * result + (this.groupAlertBehavior == null ? 0 : this.groupAlertBehavior.hashCode());
        result = 31 * result + Integer.hashCode(this.icon);
        result = 31 * result + Integer.hashCode(this.backgroundColor);
        result = 31 * result + (this.bigPicture == null ? 0 : this.bigPicture.hashCode());
        result = 31 * result + this.channelId.hashCode();
        result = 31 * result + (this.date == null ? 0 : this.date.hashCode());
        // Long.hashCode XORs the high and low 32 bits, so a postTime below 2^31 contributes its
        // own value.
        result = 31 * result + Long.hashCode(this.postTime);
        result = 31 * result + Long.hashCode(this.timeOutMs);
        result = 31 * result + (this.progress == null ? 0 : this.progress.hashCode());
        result = 31 * result + (this.progressMax == null ? 0 : this.progressMax.hashCode());
        result = 31 * result + (this.progressIndeterminate == null ? 0 : this.progressIndeterminate.hashCode());
        result = 31 * result + (this.category == null ? 0 : this.category.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(this.blockedByHush);
        result = 31 * result + (this.snoozeDuration == null ? 0 : this.snoozeDuration.hashCode());
        result = 31 * result + Long.hashCode(this.enteredIntoDbTimeStamp);
        result = 31 * result + (this.blockingRuleName == null ? 0 : this.blockingRuleName.hashCode());
        result = 31 * result + (this.blockingRuleId == null ? 0 : this.blockingRuleId.hashCode());
        result = 31 * result + (this.autoSmsText == null ? 0 : this.autoSmsText.hashCode());
        return result;
    }

    public String toString() {
        // Lists every field as name=value in constructor order. Null fields print as null, and
        // bigPicture and date print through their own toString.
        return "HushNotification(id=" + this.id + ", statusBarNotificationKey=" + this.statusBarNotificationKey + ", notificationId=" + this.notificationId + ", groupKey=" + this.groupKey + ", appPackageName=" + this.appPackageName + ", userId=" + this.userId + ", appName=" + this.appName + ", subTextAppName=" + this.subTextAppName + ", title=" + this.title + ", bodyText=" + this.bodyText + ", template=" + this.template + ", personName=" + this.personName + ", personUri=" + this.personUri + ", groupAlertBehavior=" + this.groupAlertBehavior + ", icon=" + this.icon + ", backgroundColor=" + this.backgroundColor + ", bigPicture=" + this.bigPicture + ", channelId=" + this.channelId + ", date=" + this.date + ", postTime=" + this.postTime + ", timeOutMs=" + this.timeOutMs + ", progress=" + this.progress + ", progressMax=" + this.progressMax + ", progressIndeterminate=" + this.progressIndeterminate + ", category=" + this.category + ", blockedByHush=" + this.blockedByHush + ", snoozeDuration=" + this.snoozeDuration + ", enteredIntoDbTimeStamp=" + this.enteredIntoDbTimeStamp + ", blockingRuleName=" + this.blockingRuleName + ", blockingRuleId=" + this.blockingRuleId + ", autoSmsText=" + this.autoSmsText + ")";
    }
}
