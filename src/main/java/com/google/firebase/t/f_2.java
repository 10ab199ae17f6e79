package com.google.firebase.t;

/**
 * Checks whether the Kotlin runtime is present.
 */
public final class f_2 {
    /**
     * Returns kotlin.g_2.h as a string, or null if the Kotlin runtime is missing.
     */
    public static String a() {
        // Returns null when the Kotlin classes are absent at runtime.
        try {
            return kotlin.g_2.h.toString();
        } catch (NoClassDefFoundError ex) {
            // Kotlin runtime is missing.
        }
        return null;
    }
}
