/*
 * Exposes the ExportedHushRules $serializer instance as a typed top-level KSerializer value.
 */
package app.hush.transfer

import com.notification.hush.models.ExportedHushRules
import kotlinx.serialization.KSerializer

@Suppress("UNCHECKED_CAST")
val exportedHushRulesSerializer: KSerializer<ExportedHushRules> =
    ExportedHushRules.`$serializer`.INSTANCE as KSerializer<ExportedHushRules>
