/*
 * Gathers the data behind the settings screen. The save period and retention period come straight
 * from OnboardingPrefs as flows, and the retention period is also offered as LiveData for
 * lifecycle-aware observers. A fixed list of SettingsItem entries is built from drawable and
 * string resources.
 */
package com.notification.hush.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import settingsitems.SettingsItem
import com.notification.hush.R
import kotlinx.coroutines.flow.Flow
import app.flow.OnboardingPrefs
import app.database.HushDao

class SettingsViewModel(
    context: Context,
    private val dataStoreManager: OnboardingPrefs,
    private val hushDao: HushDao
) : ViewModel() {

    /**
     * Passed through unchanged as a cold Flow, so each collector reads OnboardingPrefs directly in
     * its own coroutine scope.
     */
    val savePeriodFlow: Flow<Int> = dataStoreManager.savePeriodFlow

    /**
     * Kept private so outside code reads the retention period only through the LiveData below,
     * which collects it only while it has active observers.
     */
    private val retentionDaysFlow: Flow<Int> = dataStoreManager.retentionDaysFlow

    // Exposes the retention period as LiveData
    val retentionDays: LiveData<Int> = retentionDaysFlow.asLiveData()

    /**
     * Built once per ViewModel instance. The third arguments run 1, 2, 7, 6, 5, 4, 3, which is not
     * list order. Only some entries pass a fourth string resource, and the last one has a null
     * title and a fixed literal fifth argument.
     */
    val settingsItems = listOf(
        SettingsItem(
            R.drawable.ic_database,
            R.string.save_period_title,
            1,
            R.string.settings_notifications_options
        ),
        SettingsItem(
            R.drawable.ic_delete,
            R.string.delete_all_notifications,
            2
        ),
        SettingsItem(
            R.drawable.ic_diamond,
            R.string.your_license,
            7,
            R.string.usage_title
        ),
        SettingsItem(
            R.drawable.ic_permissions,
            R.string.settings_permissions,
            6
        ),
        SettingsItem(
            R.drawable.ic_user_policy,
            R.string.user_policy,
            5,
            R.string.policies
        ),
        SettingsItem(
            R.drawable.ic_privacy_policy,
            R.string.privacy_policy,
            4,
        ),
        SettingsItem(
            R.drawable.hush_app_icon,
            null,
            3,
            R.string.settings_about_the_app,
            "5.3.0"
        )
    )

}
