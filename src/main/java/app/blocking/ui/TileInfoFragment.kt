/*
 * Builds the tile sheet once its view exists. The second button gets its listener at once, while
 * the rule lookup and the first button's wiring run in a coroutine tied to the fragment's
 * lifecycle.
 */
package app.blocking.ui

import android.os.Bundle
import android.view.View
import app.database.HushDao
import kotlinresults.AppUtils
import app.ui5.ClickListener

/**
 * Bottom sheet for a tile that loads the rule it was opened with and wires its buttons.
 */
class TileInfoFragment : BaseBottomSheet() {

    /**
     * Read inside the launched bind, so it must be assigned by then, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hushDao: HushDao
    val binding by AppUtils.viewBinding(this, TileInfoBindingFunction.BINDER)
    private val tag = TileInfoFragment::class.java.simpleName
    /**
     * Computed on first use; it is null without arguments, and 0 when the arguments lack the key,
     * since Bundle.getLong defaults to 0.
     */
    internal val ruleId by lazy { arguments?.getLong(RULE_ID_KEY) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding
        b.secondButton.setOnClickListener(ClickListener(this, 20))
        val binder = TileInfoClickBinder(this, b)
        AppUtils.launchInLifecycle(this) { binder.bind() }
    }

    override fun getLogTag(): String = tag

    companion object {
        const val RULE_ID_KEY = "ruleIdKey"
    }
}
