package com.solsalia.phinonic.network.interceptor;

import h.a0;
import h.c0;
import h.u;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Interceptor that reads the outgoing request's headers and forwards the request unchanged.
 */
public class LoggingInterceptor implements u {

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public c0 a(u.a chain) throws IOException {
        a0 request = chain.e();
        // the result is discarded; nothing is logged
        request.h().toString();
        return chain.d(request);
    }
}
