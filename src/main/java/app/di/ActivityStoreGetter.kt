/*
 * Returns the owning activity's default view-model creation extras; invoke and produce give that
 * same value whatever kind holds.
 */
package app.di

class ActivityStoreGetter(
    val owner: androidx.activity.ComponentActivity,
    val kind: Int,
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    fun produce(): androidx.lifecycle.viewmodel.CreationExtras = when (kind) {
        0 -> owner.defaultViewModelCreationExtras
        else -> owner.defaultViewModelCreationExtras
    }

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = when (kind) {
        0 -> produce()
        else -> produce()
    }
}
