package com.solsalia.phinonic.di.subcomponent;

import android.app.Application;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.network.api.ApiService;
import com.solsalia.phinonic.network.interceptor.AuthInterceptor;
import com.solsalia.phinonic.network.interceptor.HeaderInterceptor;
import com.solsalia.phinonic.network.interceptor.LoggingInterceptor;
import com.solsalia.phinonic.util.UserSession;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Application-wide bindings: the JSON mapper, the two HTTP clients and the Retrofit service built
 * on each client. The module factories in this package call into it.
 */
public class AppModule {

    /**
     * Address of the app's own API, the api_base_url resource. The client methods read it, so it is
     * set before a service is built on their client.
     */
    private static String apiBaseUrl;

    /**
     * Kotlin data classes need the Kotlin module (no no-argument constructors); fields the app
     * does not know are skipped.
     */
    ObjectMapper provideObjectMapper() {
        return new ObjectMapper()
                .registerModule(new KotlinModule.Builder().build())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * Client for the calls made within a session: common headers, the session token (the
     * interceptor refuses to send without one) and logging.
     */
    OkHttpClient provideApiClient(Application application, UserSession session) {
        // Set before the client is returned, so a service built right after on this client gets
        // the address.
        apiBaseUrl = application.getString(R.string.api_base_url);
        // OkHttp runs these in the order added, so logging, placed last, records the request as
        // the header and auth interceptors leave it.
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(application, session))
                .addInterceptor(new AuthInterceptor(application))
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    /**
     * Client for sign-in, sign-up, the IP lookup and unsubscribing, which run without a session or
     * pass their token themselves: common headers and logging only.
     */
    OkHttpClient provideAuthClient(Application application, UserSession session) {
        apiBaseUrl = application.getString(R.string.api_base_url);
        // Same header and logging order as the API client, minus the auth step.
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(application, session))
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    /**
     * Static and stateless apart from apiBaseUrl, which one of the client methods must already
     * have set.
     */
    static ApiService provideApiService(OkHttpClient client, ObjectMapper objectMapper) {
        // A new Retrofit and service on every call; nothing here caches them.
        return new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
