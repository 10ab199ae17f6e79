/*
 * Creates a SignupViewModel from six javax.inject providers kept since construction. On every get
 * it asks each provider for a value and passes the results in constructor order: context, signup
 * task, error mapper, IP address task, chat room sync and user session.
 */
package com.solsalia.phinonic.ui.signup;

import android.content.Context;

import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.IpAddressTask;
import com.solsalia.phinonic.network.notification.SignupTask;
import com.solsalia.phinonic.ui.login.ChatRoomSync;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignupViewModelFactory implements Factory<SignupViewModel> {
    /**
     * The fields mirror the view model's constructor parameters, and none is read before get.
     */
    private final Provider<Context> contextProvider;
    private final Provider<SignupTask> signupRepositoryProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<IpAddressTask> ipInfoRepositoryProvider;
    private final Provider<ChatRoomSync> chatRoomSyncProvider;
    private final Provider<UserSession> userSessionProvider;

    public SignupViewModelFactory(Provider<Context> contextProvider, Provider<SignupTask> signupRepositoryProvider, Provider<ErrorMapper> errorMapperProvider, Provider<IpAddressTask> ipInfoRepositoryProvider, Provider<ChatRoomSync> chatRoomSyncProvider, Provider<UserSession> userSessionProvider) {
        this.contextProvider = contextProvider;
        this.signupRepositoryProvider = signupRepositoryProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.ipInfoRepositoryProvider = ipInfoRepositoryProvider;
        this.chatRoomSyncProvider = chatRoomSyncProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Static form of the constructor that returns a new factory on each call.
     */
    public static SignupViewModelFactory create(Provider<Context> contextProvider, Provider<SignupTask> signupRepositoryProvider, Provider<ErrorMapper> errorMapperProvider, Provider<IpAddressTask> ipInfoRepositoryProvider, Provider<ChatRoomSync> chatRoomSyncProvider, Provider<UserSession> userSessionProvider) {
        return new SignupViewModelFactory(contextProvider, signupRepositoryProvider, errorMapperProvider, ipInfoRepositoryProvider, chatRoomSyncProvider, userSessionProvider);
    }

    /**
     * Each call yields a new view model; whether its dependencies are shared depends on how each
     * provider was bound.
     */
    @Override
    public SignupViewModel get() {
        return new SignupViewModel(contextProvider.get(), signupRepositoryProvider.get(), errorMapperProvider.get(), ipInfoRepositoryProvider.get(), chatRoomSyncProvider.get(), userSessionProvider.get());
    }
}
