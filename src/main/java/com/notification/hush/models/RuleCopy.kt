/*
 * Adds a named-argument copy to Rule. Each parameter defaults to the current value, and all of
 * them are forwarded to Rule.copy with 0 as the last argument.
 */
package com.notification.hush.models

import java.time.ZonedDateTime

fun Rule.copy(
	name: String = this.name,
	isEnabled: Boolean = this.isEnabled,
	dateAdded: ZonedDateTime = this.dateAdded,
	blockingOptions: Map<String, String> = this.blockingOptions,
	phoneBlockPolicy: PhoneBlockPolicy = this.phoneBlockPolicy,
	sendSMS: Boolean = this.sendSMS,
	smsText: String? = this.smsText,
	timerEndEpochMs: Long? = this.timerEndEpochMs,
	id: Long = this.id,
): Rule = Rule.copy(this, name, isEnabled, dateAdded, blockingOptions, phoneBlockPolicy, sendSMS, smsText, timerEndEpochMs, id, 0)
