/*
 * Acts as a one-argument function in two modes selected by kind. It either writes crash-report
 * keys for a call event into a Crashlytics KeyValueBuilder, or maps an incoming rule-day list onto
 * a LiveData switched on the view model's selected Wi-Fi name. The generic fields are reused per
 * mode, so each branch casts them back to what its constructor stored. The second constructor
 * takes kind from its caller, so it must pass a non-zero value to reach the rule branch.
 */
package app.blocking

import android.content.Context
import app.applist.TabPositionMapper
import com.notification.hush.start.RuleViewModel
import app.di.CrashKeys
import app.di.extraKey
import lookup.ContextStringLookup as ContextLookup
import androidx.lifecycle.LiveData
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import androidx.lifecycle.switchMap
import app.hush.state.SelectableRuleDay
import com.notification.hush.models.Contact
import com.notification.hush.models.PhoneBlockPolicy as RuleConfig

/** Kind 0 fills the Crashlytics custom keys, kind 1 applies a rule list update to the view model state. */
class KeyedLogLambda private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val label: String?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) : (Any?) -> Any? {
    constructor(p0: Context, debug: String?, type: String?, number: String?, state: String?, account: String, payload: String?) : this(0, p0, debug, type, number, state, account, payload)

    /**
     * The position is stored in sixth and passed to TabPositionMapper.
     */
    constructor(viewModel: RuleViewModel, label: String?, config: RuleConfig, first: List<*>, other: List<*>, selection: Set<*>, position: Int?, kind: Int) : this(kind, viewModel, label, config, first, other, selection, position)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = p1 as KeyValueBuilder
                val context = receiver as Context
                // H is set only when the lookup run through runCatchingLogged yields a non-null
                // string.
                val crashValue: String? = DeviceUtils.runCatchingLogged(null, ContextLookup(context, 5))
                crashValue?.let { builder.key("H", it) }
                // Nulls interpolate as text, e.g. "L: x / T: null / N: 1 / S: y".
                builder.key("L", "L: $label / T: $second / N: $third / S: $fourth")
                // fifth holds the account, which the first constructor requires to be non-null.
                builder.key("A", fifth as String)
                (sixth as String?)?.let { builder.key(CrashKeys.extraKey, it) }
                Unit
            }
            else -> {
                // The incoming list is passed to TabPositionMapper between the other list and the
                // selection.
                val items = p1 as List<*>
                val viewModel = receiver as RuleViewModel
                // Each new selectedWifiName value re-runs TabPositionMapper with the captured
                // lists. The mapper receives fourth, the constructor's other list, before third,
                // its first list.
                viewModel.selectedWifiName.switchMap(
                    TabPositionMapper(1, label, second as RuleConfig, fourth as List<Contact>, third as List<Nothing>, items as List<SelectableRuleDay>, fifth as Set<Nothing>, sixth as Int, viewModel) as (String?) -> LiveData<Any?>
                )
            }
        }
    }
}
