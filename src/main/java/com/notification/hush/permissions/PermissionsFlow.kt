/*
 * Merges ten source flows into the permission checklist shown to the user. Each combined emission
 * is read by position, cast to its expected type, and turned into PermissionItem entries. When
 * slot 9 is true, only a contacts entry and the privacy entry are emitted. Otherwise six fixed
 * entries are emitted, plus a Wi-Fi entry when any rule has the Wi-Fi network type. Collection is
 * cold, so each collector runs its own combine over the sources.
 */
package com.notification.hush.permissions

import com.notification.hush.R
import com.notification.hush.models.Rule
import app.hush.state.RuleType
import items.PermissionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class PermissionsFlow(private val permissions: Array<Flow<Any?>>): Flow<List<PermissionItem>> {
    override suspend fun collect(collector: FlowCollector<List<PermissionItem>>) {
        // combine emits nothing until every source flow has emitted at least once, then emits
        // again whenever any one of them changes.
        combine(*permissions) {
            // Indexes must match the order of the array passed in; PermissionsViewModel supplies
            // them in this order, and a mismatched slot fails the cast at runtime.
            val notiPermission = it[0] as Boolean
            val postNotiPermission = it[1] as Boolean
            val contactPermission = it[2] as Boolean
            val phoneNumberPermission = it[3] as Boolean
            val screenOverlayPermission = it[4] as Boolean
            val privacyPolicyAccepted = it[5] as Boolean
            val wifiPermission = it[6] as Boolean
            val callLogPermission = it[7] as Boolean
            // Unchecked cast, because the element type of the list is erased at runtime.
            val rules = it[8] as List<Rule>
            // PermissionsViewModel fills this slot from its pendingRequest state.
            val showPermissionCheckLists = it[9] as Boolean

            // The calls entry reports the screen overlay permission, not a phone permission.
            val calls = PermissionItem(
                type = 2,
                title = R.string.onboarding_calls_permission,
                icon = R.drawable.ic_block_call_permission,
                granted = screenOverlayPermission
            )

            val noti = PermissionItem(
                type = 1,
                title = R.string.onboarding_noti_permission,
                icon = R.drawable.ic_block_noti,
                granted = notiPermission
            )

            val contacts = PermissionItem(
                type = 4,
                title = R.string.onboarding_contacts_permission,
                icon = R.drawable.ic_contacts,
                granted = contactPermission
            )

            // Needs both grants: phone true with call log false gives false.
            val settings = PermissionItem(
                type = 3,
                title = R.string.onboarding_phone_permission,
                icon = R.drawable.ic_phone,
                granted = callLogPermission && phoneNumberPermission
            )

            val privacyItem = PermissionItem(
                type = 6,
                title = R.string.privacy_policy,
                icon = R.drawable.ic_privacy_policy_filled,
                granted = privacyPolicyAccepted
            )

            if (showPermissionCheckLists) {
                // Short list: contacts and privacy policy only
                listOf(
                    PermissionItem(
                        type = 4,
                        title = R.string.contacts_permission_title,
                        icon = R.drawable.ic_contacts,
                        granted = contactPermission
                    ),
                    privacyItem
                )
            } else {
                // The Wi-Fi entry is only listed when a Wi-Fi network rule exists
                val wifi = if (rules.any { rule -> rule.type == RuleType.WIFI_NETWORK }) {
                    PermissionItem(
                        type = 5,
                        title = R.string.onboarding_wifi,
                        icon = R.drawable.ic_wifi,
                        granted = wifiPermission
                    )
                } else {
                    null
                }

                val postNotifications = PermissionItem(
                    type = 7,
                    title = R.string.onboarding_post_notifications_permission,
                    icon = R.drawable.ic_info,
                    granted = postNotiPermission
                )

                // listOfNotNull drops the Wi-Fi entry when it is null, so the list has six items,
                // or seven with Wi-Fi last.
                listOfNotNull(calls, noti, contacts, settings, privacyItem, postNotifications, wifi)
            }
        }.collect(collector)
    }
}
