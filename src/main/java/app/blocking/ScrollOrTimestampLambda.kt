/*
 * Packs two unrelated two-argument callbacks into one class, picked by a private choice tag set by
 * the public constructor used. Choice 0 is a RecyclerView scroll-state callback. When scrolling
 * stops, it schedules a delayed HideViewsJob for the two card views and keeps the result in the
 * shared pendingHide ref. Choice 1 parses a zip extended timestamp extra field from the source. It
 * writes the times, in milliseconds, into three LongRefs owned by the caller.
 */
package app.blocking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import java.io.IOException
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner
import timing.QueryHelper.launchDelayed
import okio.BufferedSource

/**
 * Both modes share these fields: logic is the owner or the source, ref is pendingHide or mtime,
 * and first and second are the views or atime and ctime.
 */
class ScrollOrTimestampLambda private constructor(private val choice:Int,
                                                  private val logic:Any,
                                                  private val ref:Any,
                                                  private val first:Any,
                                                  private val second:Any):(Any?, Any?) -> Unit {
    constructor(pendingHide:Ref.ObjectRef<Any?>,owner: LifecycleOwner,firstView:MaterialCardView,secondView:MaterialCardView):this(0,owner,pendingHide,firstView,secondView)

    constructor(source: BufferedSource,mtime:Ref.LongRef,atime:Ref.LongRef,ctime:Ref.LongRef):this(1,source,mtime,atime,ctime)

    override fun invoke(p1: Any?, p2: Any?) {
        if(choice==0) {
            val recyclerView = p1 as RecyclerView
            val newState = (p2 as Number).toInt()
            // Zero is the idle scroll state. Each time scrolling settles, a new job is scheduled
            // 3000 ms ahead and replaces the stored handle; other states change nothing.
            if(newState==0) {
                val scrollingCountdown = 3000L
                (ref as Ref.ObjectRef<Any?>).element = launchDelayed(logic as LifecycleOwner, scrollingCountdown, HideViewsJob((first as View),(second as View), null) as suspend () -> Unit)
            }
        } else {
            val headerID = (p1 as Number).toInt()
            val dataSize = (p2 as Number).toLong()
            // Fields with any other header ID are left unread.
            if (headerID != 0x5455) {
                return
            }

            // A size below 1 cannot hold even the flags byte, so it fails before reading.
            if (dataSize < 1) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            val source = logic as BufferedSource
            val flags: Int = source.readByte().toInt()

            val hasModificationTime = (flags and 0x0001) == 0x0001
            val hasAccessTime = (flags and 0x0002) == 0x0002
            val hasCreationTime = (flags and 0x0004) == 0x0004
            // one byte of flags plus four bytes for each timestamp present
            var sizeNeeded: Long = 1
            if (hasModificationTime) {
                sizeNeeded += 4L
            }
            if (hasAccessTime) {
                sizeNeeded += 4L
            }
            if (hasCreationTime) {
                sizeNeeded += 4L
            }
            // Example: flags 0x03 need 1 + 4 + 4 = 9 bytes, so a size of 5 throws and 9 or more
            // passes.
            if (dataSize < sizeNeeded) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            // converting 32-bit UTC unix timestamps to milliseconds since epoch
            if (hasModificationTime) {
                (ref as Ref.LongRef).element = source.readIntLe() * 1000L
            }
            // Times are read in order: modification, then access, then creation. Refs for absent
            // times keep their previous values.
            if (hasAccessTime) {
                (first as Ref.LongRef).element = source.readIntLe() * 1000L
            }
            if (hasCreationTime) {
                (second as Ref.LongRef).element = source.readIntLe() * 1000L
            }
        }

    }
}
