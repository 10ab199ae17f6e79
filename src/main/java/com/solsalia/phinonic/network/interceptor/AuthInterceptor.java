package com.solsalia.phinonic.network.interceptor;

import android.content.Context;

import com.solsalia.phinonic.MyApplication;
import com.solsalia.phinonic.util.UserSession;

import dagger.Lazy;

import h.a0;
import h.c0;
import h.u;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Attaches the session token to each request and refuses to send anything when no user is logged
 * in.
 */
public class AuthInterceptor implements u {

    @Inject
    public Lazy<UserSession> sessionProvider;

    private UserSession session;

    /**
     * The context must be the MyApplication instance, because the cast fails for any other context
     * before injection can run.
     */
    public AuthInterceptor(Context context) {
        ((MyApplication) context).getAppComponent().inject(this);
    }

    @Override
    public c0 a(final u.a chain) throws IOException {

        //provide with access token
        session = sessionProvider.get();

        // The session is fetched lazily on every call, so a login that happens after construction
        // is picked up by the next request.
        if (session.isLoggedIn()) {

            a0 request = chain.e();
            a0.a builder =
                    request
                            .g()
                            .c("x-auth", session.getToken())
                            .e(request.f(), request.a());

            return chain.d(builder.b());

        } else {
            // Throwing IOException surfaces as a network failure to the caller, and the request is
            // never sent.
            throw new IOException("Token is not provided");
        }
    }
}
