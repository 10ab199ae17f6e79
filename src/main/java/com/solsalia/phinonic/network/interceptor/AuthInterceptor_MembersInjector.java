/*
 * Sets AuthInterceptor's Lazy session provider directly, which works because that field is public.
 */
package com.solsalia.phinonic.network.interceptor;

import com.solsalia.phinonic.util.UserSession;

import dagger.Lazy;

public final class AuthInterceptor_MembersInjector {
    public static void injectSessionProvider(AuthInterceptor authInterceptor, Lazy<UserSession> sessionProvider) {
        authInterceptor.sessionProvider = sessionProvider;
    }
}
