/*
 * Holds a soft reference, replaceable, that starts out holding null.
 */
package app.serialization

import java.lang.ref.SoftReference

class SoftHolder {
    @JvmField
    var reference: SoftReference<Any?> = SoftReference(null)
}
