/*
 * Process-wide holder of the current license: a MutableStateFlow that starts at null, read-only
 * StateFlow views for observers, and registerLicense as the writer.
 */
package app.di;

import kotlinx.coroutines.flow.StateFlow;
import C7.g0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.hush.state.LicenseState;

public abstract class LicenseStore {
  public static final MutableStateFlow licenseFlow = g0_2.c(null);

  public static final StateFlow licenseState = kotlinx.coroutines.flow.FlowKt.asStateFlow(LicenseStore.licenseFlow);

  public static Long licenseCache;

  public static boolean licenseChecked;

  /** Publishes the given license to the license flow. */
  public static void registerLicense(LicenseState license) {
    G6.b_2.F(license, "license");
    // Observers of both licenseState and license see the new value, since both views wrap
    // licenseFlow.
    licenseFlow.setValue(license);
  }

  /** The published license, typed. */
  @SuppressWarnings("unchecked")
  public static final StateFlow<LicenseState> license = (StateFlow<LicenseState>) licenseState;
}
