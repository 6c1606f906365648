/*
 * Creates plain ActivityOptions with no extra settings, through ActivityOptions.makeBasic.
 */
package browser

import android.app.ActivityOptions

object ActivityOptionsFactory {

    fun create(): ActivityOptions = ActivityOptions.makeBasic()
}
