/*
 * Builds the RuleType enum serializer on the first call and returns the same instance on later
 * calls.
 */
package com.notification.hush.models;

import app.hush.state.RuleType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class RuleType$Companion {

    private KSerializer serializer;

    public final KSerializer serializer() {
        // The field is checked without locking, so the cached serializer is set on the first call.
        if (serializer == null) {
            serializer = EnumsKt.createSimpleEnumSerializer("com.notification.hush.models.RuleType", RuleType.values());
        }
        return serializer;
    }
}
