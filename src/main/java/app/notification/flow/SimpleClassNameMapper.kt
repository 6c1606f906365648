/*
 * Returns the simple runtime class name of a NotificationRecord, so each subclass yields its own
 * name.
 */
package app.notification.flow

import androidx.work.impl.constraints.controllers.ConstraintController as NotificationRecord

object SimpleClassNameMapper : kotlin.jvm.functions.Function1<NotificationRecord<*>, String> {
    override fun invoke(rule: NotificationRecord<*>): String {
        return rule.javaClass.simpleName
    }
}
