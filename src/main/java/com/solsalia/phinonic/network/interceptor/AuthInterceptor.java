/*
 * Adds the logged-in user's token as an x-auth header to each OkHttp request and refuses to send a
 * request while no user is logged in. The session is injected lazily through the application's
 * component and resolved on each call.
 */
package com.solsalia.phinonic.network.interceptor;

import android.content.Context;

import com.solsalia.phinonic.MyApplication;
import com.solsalia.phinonic.util.UserSession;

import dagger.Lazy;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import javax.inject.Inject;

public class AuthInterceptor implements Interceptor {

    @Inject
    public Lazy<UserSession> sessionProvider;

    private UserSession session;

    /**
     * The context must be the MyApplication instance, since it is cast to reach the app component;
     * any other Context throws ClassCastException.
     */
    public AuthInterceptor(Context context) {
        ((MyApplication) context).getAppComponent().inject(this);
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {

        //provide with access token
        session = sessionProvider.get();

        if (session.isLoggedIn()) {

            Request request = chain.request();
            Request.Builder builder =
                    request
                            .newBuilder()
                            .header("x-auth", session.getToken())
                            .method(request.method(), request.body());

            return chain.proceed(builder.build());

        } else {
            // Throwing an IOException aborts the call before it is sent, and OkHttp reports it to
            // the caller as a failure.
            throw new IOException("Token is not provided");
        }
    }
}
