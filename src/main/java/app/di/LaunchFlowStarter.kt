package app.di

import app.rules.RuleChangeFlow
import com.notification.hush.global.LaunchActivity

class LaunchFlowStarter(val activity: LaunchActivity) {

    suspend fun start() {
        // Suspends while the flow runs; every emitted license state posts a new launch message.
        RuleChangeFlow(ctx = LicenseStore.licenseFlow, 7).collect(LaunchStateCollector(activity))
    }
}
