/*
 * Builds a kotlinx.serialization sealed-class serializer for PhoneBlockPolicy by hand. It pairs
 * the three subclasses All, None and Selection with their own serializers under one fixed serial
 * name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.notification.hush.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object PhoneBlockPolicySerializerFactory : () -> Any {
	override fun invoke(): Any {
		val clazz = PhoneBlockPolicy::class
		val subclasses = arrayOf(
			PhoneBlockPolicy.All::class,
			PhoneBlockPolicy.None::class,
			PhoneBlockPolicy.Selection::class,
		)
		// Must stay the same length and order as the subclasses array, because
		// SealedClassSerializer pairs the two arrays by index.
		val serializers = arrayOf<KSerializer<out PhoneBlockPolicy>>(
			PhoneBlockPolicy.All.serializer(),
			PhoneBlockPolicy.None.serializer(),
			PhoneBlockPolicy.Selection.serializer()
		)
		val classAnnotations: Array<Annotation> = arrayOf()
		return SealedClassSerializer(
			serialName = "com.notification.hush.models.PhoneBlockPolicy",
			baseClass = clazz,
			subclasses = subclasses,
			subclassSerializers = serializers,
			classAnnotations = classAnnotations
		)
	}
}
