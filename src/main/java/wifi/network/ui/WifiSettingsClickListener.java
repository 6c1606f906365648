/*
 * A single click listener type serves several controls of the Wi-Fi network selection fragment.
 * The action code given at construction picks what onClick does. Codes 0 and 1 navigate up, and 2
 * fades in the input card and focuses its text field. Codes 3 and 4 start a Wi-Fi scan, 5 submits
 * the typed network and hides the card, 6 opens the system Wi-Fi settings, and 7 clears the input
 * and hides the card. Any other code shows a card through showCard.
 */
package wifi.network.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment;

import app.dispatch3.DispatchLambda;
import app.http.Checks;
import navigation.NavigationUtils;
import kotlin.text.StringsKt;
import logging.ErrorLogger;
import kotlin.reflect.KProperty;
import telecom.ThemeUtils;

public final class WifiSettingsClickListener implements View.OnClickListener {
  public final int action;
  public final SelectWifiNetworkFragment fragment;

  public WifiSettingsClickListener(SelectWifiNetworkFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        KProperty[] $$delegatedProperties = SelectWifiNetworkFragment.delegatedProperties;
        Checks.checkNotNullParameter(fragment, "this$0");
        NavigationUtils.findNavController(fragment).navigateUp();
        break;
      case 1:
        KProperty[] $$delegatedProperties2 = SelectWifiNetworkFragment.delegatedProperties;
        Checks.checkNotNullParameter(fragment, "this$0");
        NavigationUtils.findNavController(fragment).navigateUp();
        break;
      case 2:
        KProperty[] $$delegatedProperties3 = SelectWifiNetworkFragment.delegatedProperties;
        Checks.checkNotNullParameter(fragment, "this$0");
        // Controls are enabled before the card appears, so the panel is usable as soon as it fades
        // in.
        fragment.setControlsEnabled(true);
        MaterialCardView materialCardView = (MaterialCardView) fragment.getBinding().inputPanel.card;
        // Alpha is set to 0 before the card becomes visible, so it does not flash at full opacity
        // before the 300 ms fade to 1. The ViewPropertyAnimator starts on its own without an
        // explicit start call.
        materialCardView.setAlpha(0.0f);
        materialCardView.setVisibility(View.VISIBLE);
        materialCardView.animate().alpha(1.0f)
            .setDuration(300L);
        EditText wifiNetworkEditText = (EditText) fragment.getBinding().inputPanel.networkInput;
        // The field takes focus first, so the keyboard opened next is attached to it.
        wifiNetworkEditText.requestFocus();
        ThemeUtils.showKeyboard(wifiNetworkEditText);
        break;
      case 3:
        KProperty[] $$delegatedProperties4 = SelectWifiNetworkFragment.delegatedProperties;
        Checks.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().getWiFiInfoManager().scan();
        break;
      case 4:
        KProperty[] $$delegatedProperties5 = SelectWifiNetworkFragment.delegatedProperties;
        Checks.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().getWiFiInfoManager().scan();
        break;
      case 5:
        KProperty[] $$delegatedProperties6 = SelectWifiNetworkFragment.delegatedProperties;
        Checks.checkNotNullParameter(fragment, "this$0");
        fragment.submitNetwork();
        fragment.hideCard();
        break;
      case 6:
        KProperty[] $$delegatedProperties7 = SelectWifiNetworkFragment.delegatedProperties;
        Checks.checkNotNullParameter(fragment, "this$0");
        String manufacturer = Build.MANUFACTURER;
        Checks.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        String str = "android.settings.WIFI_SETTINGS";
        // Build.MANUFACTURER is compared case-insensitively against one vendor name. A match
        // selects the WIFI_IP_SETTINGS action, and every other device uses WIFI_SETTINGS.
        boolean equals = StringsKt.equals(manufacturer, "samsung", true);
        if (!equals) {
          str = "android.settings.WIFI_SETTINGS";
        } else {
          str = "android.settings.WIFI_IP_SETTINGS";
        }
        // startActivity throws ActivityNotFoundException when no activity handles the action. The
        // catch block logs that error or any other failure and shows an error toast instead. A
        // duration of 1 is Toast.LENGTH_LONG.
        try {

          Intent intent = new Intent();
          intent.setAction(str);
          fragment.startActivity(intent);
          Toast.makeText(fragment.requireContext(), fragment.getString(2132017345), 1).show();
          Toast.makeText(fragment.requireContext(), fragment.getString(2132017345), 1).show();
        } catch (Exception e) {
          ErrorLogger.logger.error("Error launching WiFi settings page", new Object[0], e);
          Toast.makeText(fragment.requireContext(), fragment.getString(2132017424), 1).show();
        }
        break;
      case 7:
        KProperty[] $$delegatedProperties8 = SelectWifiNetworkFragment.delegatedProperties;
        Checks.checkNotNullParameter(fragment, "this$0");
        EditText wifiNetworkEditText2 = (EditText) fragment.getBinding().inputPanel.networkInput;
        // The text is cleared before the card is hidden, so the next time it opens it starts
        // empty.
        wifiNetworkEditText2.setText("");
        fragment.hideCard();
        break;
      default:
        // This branch handles any action code outside 0 to 7.
        KProperty[] $$delegatedProperties9 = SelectWifiNetworkFragment.delegatedProperties;
        Checks.checkNotNullParameter(fragment, "this$0");
        SelectWifiNetworkFragment.showCard(fragment, true, 2132017374, 2132017373,
            null, new DispatchLambda(fragment, 28), 40);
        break;
    }
  }
}
