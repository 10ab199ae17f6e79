package com.google.firebase.t;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.u;

public class h_2 {

    public interface a<T> {

        String a(T t);
    }

    /**
     * Registers a fixed name and version as a g_2 value.
     */
    public static n<?> a(String libraryName, String version) {
        return n.g(
                g_2.a(libraryName, version), g_2.class);
    }

    /**
     * The version is computed lazily from the Context when the component is first created.
     */
    public static n<?> b(
            String libraryName, final a<Context> extractor) {
        return n.h(g_2.class)
                .b(u.j(Context.class))
                .f(c -> g_2.a(libraryName, extractor.a(c.get(Context.class))))
                .d();
    }
}
