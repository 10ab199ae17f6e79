package com.google.firebase.t;

import com.google.firebase.components.n;
import com.google.firebase.components.u;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds a space-separated list of "name/version" entries from the registered g_2 set.
 */
public class d_2 implements i_2 {

    private final String a;

    private final e_2 b;

    d_2(Set<g_2> libraryVersions, e_2 versionProvider) {
        // The registered set is formatted once, here at construction, and the result is cached.
        this.a = d(libraryVersions);
        this.b = versionProvider;
    }

    public static n<i_2> b() {
        return n.a(i_2.class)
                .b(u.k(g_2.class))
                .f(
                        c ->
                                new d_2(
                                        c.a(g_2.class), e_2.a()))
                .d();
    }

    /**
     * Given two entries, the result is "a/1 b/2": there is no separator after the last entry, and
     * an empty set gives "".
     */
    private static String d(
            Set<g_2> versions) {
        StringBuilder builder = new StringBuilder();
        for (Iterator<g_2> it = versions.iterator(); it.hasNext(); ) {
            g_2 info = it.next();
            builder.append(info.b());
            builder.append('/');
            builder.append(info.c());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }



    /**
     * Entries from the provider are read again on every call and appended after the cached ones,
     * separated by a space.
     */
    @Override
    public String a() {
        if (b.b().isEmpty()) {
            return a;
        } else {
            return a + ' ' + d(b.b());
        }
    }
}
