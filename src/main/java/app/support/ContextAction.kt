/*
 * Function object that ignores its Context and returns an empty list; instance is a shared copy of
 * arity 1.
 */
package app.support

import android.content.Context
import kotlin.jvm.internal.Lambda

class ContextAction(arity: Int) : Lambda<List<Nothing>>(arity), Function1<Context, List<Nothing>> {
    override fun invoke(it: Context): List<Nothing> = emptyList()
    companion object { @JvmField val instance = ContextAction(1) }
}
