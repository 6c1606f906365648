/*
 * A property reference whose get returns Http2Target.topOf for the receiver. TOP is one shared
 * instance described by the getTop()J signature.
 */
package app.http2.reflect

import kotlin.jvm.internal.PropertyReference1Impl

public class TopPropertyReference(owner: Class<*>?, name: String?, signature: String?) : PropertyReference1Impl(owner, name, signature, 0) {
    public override fun get(receiver: Any?): Any? {
        return Http2Target.topOf(receiver as Http2Target)
    }

    public companion object {
        @JvmField
        public val TOP: TopPropertyReference = TopPropertyReference(Http2Target::class.java, "top", "getTop()J")
    }
}
