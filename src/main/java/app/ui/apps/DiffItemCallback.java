/*
 * One callback class serves many list adapters: the variant fixed at construction picks which
 * casts and key fields areItemsTheSame uses, while areContentsTheSame ignores the variant.
 */
package app.ui.apps;

import androidx.recyclerview.widget.DiffUtil;

import app.hush.state.CustomerServiceTopic;
import app.hush.state.HolidayPlus;
import app.hush.state.HushLicenseOffer;
import app.hush.state.HushNotification;
import app.hush.state.Permission;
import app.hush.state.RuleDayPlus;
import app.hush.state.RulePlus;
import app.hush.state.SelectableRuleDay;
import app.hush.state.SettingsItem;
import app.hush.state.StepTwoApp;

import java.util.Objects;

/**
 * Item comparison for the app's list adapters; the variant names the adapter's item type.
 * Items are the same when their identity matches, and their contents are the same when they
 * are equal.
 */
public final class DiffItemCallback<T> extends DiffUtil.ItemCallback<T> {
    public final int variant;

    /**
     * The second argument is ignored. Because the variant fixes the item type, items of another
     * type fail the casts with a ClassCastException.
     */
    public DiffItemCallback(int variant, int unused) {
        this.variant = variant;
    }

    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        // Fields compared with == match only when they have the same value or reference. Fields
        // compared with Objects.equals use equals, and two nulls count as the same.
        switch (this.variant) {
            case 1:
                return ((CustomerServiceTopic) oldItem).type == ((CustomerServiceTopic) newItem).type;
            case 4:
                return Objects.equals(((HushLicenseOffer) oldItem).pck, ((HushLicenseOffer) newItem).pck);
            case 9:
                return Objects.equals(((HushNotification) oldItem).id, ((HushNotification) newItem).id);
            case 10:
                return ((Permission) oldItem).type == ((Permission) newItem).type;
            case 13:
                return ((RulePlus) oldItem).rule.id == ((RulePlus) newItem).rule.id;
            case 14:
                return ((RuleDayPlus) oldItem).ruleDay.dayOfWeek == ((RuleDayPlus) newItem).ruleDay.dayOfWeek;
            case 15:
                // Settings rows match by their action type. A row whose title changes but keeps
                // its type is updated in place rather than removed and inserted.
                return ((SettingsItem) oldItem).settingsType == ((SettingsItem) newItem).settingsType;
            case 16:
                return Objects.equals(((HolidayPlus) oldItem).day, ((HolidayPlus) newItem).day);
            case 18:
                return ((SelectableRuleDay) oldItem).ruleDay.dayOfWeek == ((SelectableRuleDay) newItem).ruleDay.dayOfWeek;
            case 19:
                return Objects.equals(((StepTwoApp) oldItem).appPlus, ((StepTwoApp) newItem).appPlus);
            default:
                // Variants without a case, such as 2 or 20, fall back to full equality, so the
                // identity test and the contents test are the same.
                return Objects.equals(oldItem, newItem);
        }
    }

    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        // Equality covers every field the item's equals compares, so any change to those fields
        // rebinds the row.
        return Objects.equals(oldItem, newItem);
    }
}
