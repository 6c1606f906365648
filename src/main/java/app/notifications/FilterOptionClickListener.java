/*
 * Keeps three filter radio buttons mutually exclusive and logs an analytics event for each choice.
 * Each instance is fixed to one option when it is built, and a click checks that option's button
 * and unchecks the other two.
 */
package app.notifications;

import android.view.View;

import app.actions.AnalyticsLogger;
import app.actions.LogMessage;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FilterOptionClickListener implements View.OnClickListener {
    public final MaterialRadioButton allButton;
    public final MaterialRadioButton blockedButton;
    public final int filterOption;
    public final MaterialRadioButton ruleButton;

  /**
   * The buttons arrive in the order blocked, rule apps, all, and the option number comes last.
   */
  public FilterOptionClickListener(MaterialRadioButton materialRadioButton, MaterialRadioButton materialRadioButton2, MaterialRadioButton materialRadioButton3, int i) {
    this.filterOption = i;
    this.blockedButton = materialRadioButton;
    this.ruleButton = materialRadioButton2;
    this.allButton = materialRadioButton3;
  }

  @Override
  public final void onClick(View v) {
    // Option 0 means blocked and 1 means rule apps. Any other value, negative ones included, falls
    // to the "all notifications" branch.
    switch (this.filterOption) {
      case 0:
        AnalyticsLogger.logEvent(new LogMessage("filter_option_blocked_notifications"));
        // The other two buttons are cleared by hand, so exclusivity does not depend on a
        // RadioGroup.
        this.blockedButton.setChecked(true);
        this.ruleButton.setChecked(false);
        this.allButton.setChecked(false);
        return;
      case 1:
        AnalyticsLogger.logEvent(new LogMessage("filter_option_rule_apps"));
        this.blockedButton.setChecked(false);
        this.ruleButton.setChecked(true);
        this.allButton.setChecked(false);
        return;
      default:
        AnalyticsLogger.logEvent(new LogMessage("filter_option_all_notifications"));
        this.blockedButton.setChecked(false);
        this.ruleButton.setChecked(false);
        this.allButton.setChecked(true);
        return;
    }
  }
}
