package app.common

import android.telephony.PhoneNumberUtils

/** The number with its formatting dropped, so "+31 6-1234 5678" and "+31612345678" match. */
fun normalizePhoneNumber(number: String): String = PhoneNumberUtils.normalizeNumber(number)

/** [value], or [fallback] when it is null or blank. */
fun valueOrFallback(value: String?, fallback: String): String =
    if (value.isNullOrBlank()) fallback else value
