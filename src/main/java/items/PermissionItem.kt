package items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PermissionItem(
    val type: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val granted: Boolean
)
