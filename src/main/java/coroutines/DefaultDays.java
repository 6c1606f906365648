package coroutines;

import com.notification.hush.start.RuleViewModel;

import java.util.List;

import app.hush.state.SelectableRuleDay;

/**
 * The weekly schedule a rule starts with: the seven days in the locale's week order, each with
 * the default times.
 */
public final class DefaultDays {

    private DefaultDays() {
    }

    /**
     * A new list on every call, so changing its days never affects another caller's list.
     */
    public static List<SelectableRuleDay> create() {
        return RuleViewModel.Companion.getInternationalWeekList();
    }
}
