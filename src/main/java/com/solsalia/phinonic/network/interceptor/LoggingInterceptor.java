/*
 * Passes each request unchanged to the next link of the OkHttp chain and returns whatever response
 * comes back, without altering it.
 */
package com.solsalia.phinonic.network.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.nio.charset.Charset;

public class LoggingInterceptor implements Interceptor {

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // the result is discarded; nothing is logged
        request.headers().toString();
        return chain.proceed(request);
    }
}
