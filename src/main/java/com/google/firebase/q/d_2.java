package com.google.firebase.q;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.u;
import com.google.firebase.components.z;
import com.google.firebase.r.b_2;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Reports which heartbeat records were written for a given key, using storage that is created
 * lazily on first access.
 */
public class d_2 implements f_2 {

    /**
     * Gives the executor's single worker thread a fixed name, which makes it easy to pick out in
     * thread dumps.
     */
    private static final ThreadFactory a_4 =
            runnable -> new Thread(runnable, "heartbeat-information-executor");

    private final Executor d;

    private final Set<e_2> c;

    private b_2<g_2> b;

    /**
     * The pool has zero core threads and at most one worker, so queued tasks run one at a time and
     * the thread exits after 30 idle seconds. The unbounded queue means submissions are never
     * rejected.
     */
    private d_2(Context context, Set<e_2> sdkDependencies) {
        this(
                new z(
                        () ->
                                g_2.a(context)
                        ),
                sdkDependencies,
                new ThreadPoolExecutor(
                        /* corePoolSize= */ 0,
                        /* maximumPoolSize= */ 1,
                        /* keepAliveTime= */ 30L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        a_4));
    }

    /**
     * Registers this class as the f_2 component. Context is a required dependency; the e_2 set may
     * be empty.
     */
    public static n<f_2> b() {
        return n.a(f_2.class)
                .b(u.j(Context.class))
                .b(u.k(e_2.class))
                .f(
                        container ->
                                new d_2(
                                        container.get(Context.class),
                                        container.a(e_2.class)))
                .d();
    }

    @Override
    public f_2.a a(String key) {
        long now = System.currentTimeMillis();

            // Both writes always run; the per-key write is not skipped when the global write
            // fails, or the reverse.
            boolean sdkStored = b.get().d(key, now);
            boolean globalStored = b.get().c(now);
            if (sdkStored && globalStored) {
                return f_2.a.COMBINED;
            } else if (globalStored) {
                return f_2.a.GLOBAL;
            } else if (sdkStored) {
                return f_2.a.SDK;
            } else {
                return f_2.a.NONE;
            }

    }

    /**
     * Lets the storage and executor be injected directly, without the factory in the Context
     * constructor.
     */
    d_2(
            b_2<g_2> heartBeatStorage,
            Set<e_2> sdkDeps,
            Executor executor) {
        this.b = heartBeatStorage;
        this.c = sdkDeps;
        this.d = executor;
    }
}
