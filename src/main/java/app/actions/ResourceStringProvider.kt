package app.actions

import com.notification.hush.firebase.FirebaseCloudMessageService

/**
 * Returns a string resource picked by type, read again on every invocation.
 */
class ResourceStringProvider(
    val ctx: FirebaseCloudMessageService,
    val type: Int
) : () -> String {

    override fun invoke(): String {
        // Type 0 selects the first resource string, any other type the second
        return ctx.getString(if (type == 0) 2132017800 else 2132017799)
    }

}
