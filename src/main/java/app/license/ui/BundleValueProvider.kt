/*
 * Reads one fragment argument: index 0 gives the lifetime flag and any other index the saved
 * integer, with false or 0 when arguments are null.
 */
package app.license.ui

internal class BundleValueProvider(val target: UpsellYearlyFragment, val index: Int) : () -> Any {
	override fun invoke(): Any {
		val any: Any = when (index) {
			0 -> target.arguments?.getBoolean(UpsellYearlyFragment.LIFETIME_KEY) ?: false
			else -> target.arguments?.getInt(UpsellYearlyFragment.SAVE_INT) ?: 0
		}
		return any
	}
}
