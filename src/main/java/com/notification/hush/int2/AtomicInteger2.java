package com.notification.hush.int2;

import java.lang.reflect.Constructor;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

/**
 * Reaches framework members that are hidden from apps: adds exemptions for them and looks them up
 * reflectively.
 */
public final class AtomicInteger2 {
    private AtomicInteger2() {
    }

    /** Exempts every member whose signature starts with the prefix; "" exempts all of them. */
    public static boolean addIntegerValue(String prefix) {
        return HiddenApiBypass.addHiddenApiExemptions(prefix);
    }

    public static Constructor<?> getDeclaredConstructor(Class<?> clazz, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        return HiddenApiBypass.getDeclaredConstructor(clazz, parameterTypes);
    }

    public static Object invoke(Class<?> clazz, Object receiver, String methodName, Object... args)
            throws ReflectiveOperationException {
        return HiddenApiBypass.invoke(clazz, receiver, methodName, args);
    }
}
