/*
 * Function object that returns the one shared HushJson instance, for code that takes a Function0
 * to supply the JSON object.
 */
package app.database;

import json.HushJson;

import kotlin.jvm.functions.Function0;

final class ConvertersLazyInitializer implements Function0<HushJson> {
    static final ConvertersLazyInitializer INSTANCE = new ConvertersLazyInitializer();

    private ConvertersLazyInitializer() {
    }

    @Override
    public HushJson invoke() {
        return HushJson.INSTANCE;
    }
}
