package app.blocking.ui2

import android.view.View
import android.widget.TextView
import app.binding.CountryPickerBinding

/** The app's label in an app row. */
val CountryPickerBinding.appName: TextView get() = titleText

/** The check mark shown while the app is selected. */
val CountryPickerBinding.checkboxChecked: View get() = overlay

/** The highlight behind a selected app row. */
val CountryPickerBinding.selectedBackground: View get() = extra
