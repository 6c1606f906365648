/*
 * Stand-in for the CountryCodePicker view of the hbb20 library, which no registry here serves: a
 * label showing the calling-code prefix of the chosen country, starting with the device's country.
 */
package com.hbb20

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import java.util.Locale

class CountryCodePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /** ISO code of the chosen country, such as "NL". */
    val selectedCountryNameCode: String = Locale.getDefault().country.ifEmpty { "US" }

    init {
        showSelection()
    }

    /** The chosen country's calling code without the plus, such as "31"; "" when unknown. */
    val selectedCountryCode: String
        get() = callingCodes[selectedCountryNameCode].orEmpty()

    val selectedCountryCodeWithPlus: String
        get() = selectedCountryCode.let { if (it.isEmpty()) it else "+$it" }

    private fun showSelection() {
        text = "$selectedCountryNameCode $selectedCountryCodeWithPlus".trim()
    }

    private companion object {
        val callingCodes = mapOf(
            "US" to "1", "CA" to "1", "GB" to "44", "IE" to "353", "NL" to "31", "BE" to "32",
            "LU" to "352", "DE" to "49", "FR" to "33", "ES" to "34", "PT" to "351", "IT" to "39",
            "AT" to "43", "CH" to "41", "DK" to "45", "SE" to "46", "NO" to "47", "FI" to "358",
            "PL" to "48", "CZ" to "420", "GR" to "30", "TR" to "90", "AU" to "61", "NZ" to "64",
            "IN" to "91", "BR" to "55", "MX" to "52", "ZA" to "27", "JP" to "81", "CN" to "86"
        )
    }
}
