/*
 * Handles a dialog click either by invoking an optional callback or by storing, in a shared
 * IntRef, a day count picked from the clicked index.
 */
package app.blocking

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

// Holds either an optional callback (function 0 and 1) or the day count to update (any other function).
class DialogChoiceListener(private val callback: Any?,private val function: Int):DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if(function==0) {
            (callback as (() -> Unit)?)?.invoke()
        }else if(function==1) {
            (callback as (() -> Unit)?)?.invoke()
        }else{
            val totalBlockingTime = callback as Ref.IntRef
            // Indexes 0 to 3 give 7, 14, 30 and 60 days; any other index, negatives included,
            // gives 90.
            when(which) {
                0->totalBlockingTime.element = 7
                1->totalBlockingTime.element = 14
                2->totalBlockingTime.element = 30
                3->totalBlockingTime.element = 60
                else->totalBlockingTime.element = 90
            }
        }
    }
}
