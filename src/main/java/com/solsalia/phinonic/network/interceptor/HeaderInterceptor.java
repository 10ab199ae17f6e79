package com.solsalia.phinonic.network.interceptor;

import android.content.Context;

import com.solsalia.phinonic.util.ThemeChangeChecker;
import com.solsalia.phinonic.util.UserSession;

import h.a0;
import h.c0;
import h.u;

import java.io.IOException;

/**
 * Adds the JSON content type, client key, language, platform and app version headers to every
 * request passing through.
 */
public class HeaderInterceptor implements u {

    private Context context;

    private UserSession session;


    public HeaderInterceptor(Context context, UserSession session) {
        this.context = context;
        this.session = session;
    }

    @Override
    public c0 a(u.a chain) throws IOException {

        a0 request = chain.e();

        // Content-Type replaces any existing value, while the other headers are appended, so a
        // request that already carries one of them ends up with two values.
        a0.a builder = request.g()
                .c("Content-Type", "application/json")
                .a("Client-key", "YOUR_CLIENT_KEY")
                .a("LanguageId", ThemeChangeChecker.getLanguageId(context))
                .a("Platform","android")
                .a("App-Version", "2.0.9")
                .e(request.f(), request.a());

        // The whitelabel header is sent only when a session, a user and a whitelabel id are all
        // present; otherwise the request goes out without it.
        if (session != null && session.getUser() != null && session.getUser().getWhiteLableId() != null) {
            builder.a("whitelabel", session.getUser().getWhiteLableId());
        }

        return chain.d(builder.b());
    }
}
