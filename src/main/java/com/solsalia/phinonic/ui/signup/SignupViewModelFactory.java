package com.solsalia.phinonic.ui.signup;

import android.content.Context;

import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.IpAddressTask;
import com.solsalia.phinonic.network.notification.SignupTask;
import com.solsalia.phinonic.ui.login.ChatRoomSync;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SignupViewModel and calls every provider once, so separate view models
 * share a dependency only when its provider returns the same instance.
 */
public final class SignupViewModelFactory implements Factory<SignupViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<SignupTask> signupRepositoryProvider;
    private final Provider<ErrorMapper> apiClientProvider;
    private final Provider<IpAddressTask> ipInfoRepositoryProvider;
    private final Provider<ChatRoomSync> loginNavigatorProvider;
    private final Provider<UserSession> preferenceStoreProvider;

    public SignupViewModelFactory(Provider<Context> contextProvider, Provider<SignupTask> signupRepositoryProvider, Provider<ErrorMapper> apiClientProvider, Provider<IpAddressTask> ipInfoRepositoryProvider, Provider<ChatRoomSync> loginNavigatorProvider, Provider<UserSession> preferenceStoreProvider) {
        this.contextProvider = contextProvider;
        this.signupRepositoryProvider = signupRepositoryProvider;
        this.apiClientProvider = apiClientProvider;
        this.ipInfoRepositoryProvider = ipInfoRepositoryProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    /**
     * Static factory that only forwards to the constructor; the providers must stay in this order
     * to match the fields they fill.
     */
    public static SignupViewModelFactory create(Provider<Context> contextProvider, Provider<SignupTask> signupRepositoryProvider, Provider<ErrorMapper> apiClientProvider, Provider<IpAddressTask> ipInfoRepositoryProvider, Provider<ChatRoomSync> loginNavigatorProvider, Provider<UserSession> preferenceStoreProvider) {
        return new SignupViewModelFactory(contextProvider, signupRepositoryProvider, apiClientProvider, ipInfoRepositoryProvider, loginNavigatorProvider, preferenceStoreProvider);
    }

    @Override
    public SignupViewModel get() {
        // The argument order must match the @Inject constructor of SignupViewModel: context,
        // signup task, error mapper, IP task, room sync, session.
        return new SignupViewModel(contextProvider.get(), signupRepositoryProvider.get(), apiClientProvider.get(), ipInfoRepositoryProvider.get(), loginNavigatorProvider.get(), preferenceStoreProvider.get());
    }
}
