/*
 * Reduces each permission list from PermissionsFlow to one Boolean: true only when every item is
 * granted, and also true for an empty list.
 */
package com.notification.hush.permissions

import items.PermissionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class AnyGrantedFlow(private val source: PermissionsFlow): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.map { list: List<PermissionItem> ->
            list.all { item ->
                item.granted
            }
        }.collect(collector)
    }
}
