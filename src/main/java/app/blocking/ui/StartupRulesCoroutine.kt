/*
 * Passes LoadRuleCoroutine and exportRule to DeviceUtils.computeResult as two blocks.
 */
package app.blocking.ui

import app.blocking.DeviceUtils

suspend fun BlockingOptionsSheet.startupRules() {
    DeviceUtils.computeResult({ LoadRuleCoroutine() }, { exportRule() })
}
