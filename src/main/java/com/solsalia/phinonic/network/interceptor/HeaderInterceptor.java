/*
 * Stamps each request with fixed client headers and the current language id, and adds a whitelabel
 * header when the session's user carries a white-label id; the method and body pass through
 * unchanged.
 */
package com.solsalia.phinonic.network.interceptor;

import android.content.Context;

import com.solsalia.phinonic.util.ThemeChangeChecker;
import com.solsalia.phinonic.util.UserSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class HeaderInterceptor implements Interceptor {

    private Context context;

    private UserSession session;


    public HeaderInterceptor(Context context, UserSession session) {
        this.context = context;
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // Content-Type uses header, which replaces an existing value, while the others use
        // addHeader, which appends, so a request already carrying one of those names ends up with
        // two values.
        Request.Builder builder = request.newBuilder()
                .header("Content-Type", "application/json")
                .addHeader("Client-key", "YOUR_CLIENT_KEY")
                .addHeader("LanguageId", ThemeChangeChecker.getLanguageId(context))
                .addHeader("Platform","android")
                .addHeader("App-Version", "2.0.9")
                .method(request.method(), request.body());

        // Each link is checked, so a missing session, no user or a null id just skips the header.
        if (session != null && session.getUser() != null && session.getUser().getWhiteLableId() != null) {
            builder.addHeader("whitelabel", session.getUser().getWhiteLableId());
        }

        return chain.proceed(builder.build());
    }
}
