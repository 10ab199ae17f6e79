package com.solsalia.phinonic.ui.barcode.add;

import android.content.Context;

import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.AddBarcodeTask;
import com.solsalia.phinonic.network.notification.RedemptionTask;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new view model from its six providers on each get().
 */
public final class AddBarcodeViewModelFactory implements Factory<AddBarcodeViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<ErrorMapper> networkProvider;
    private final Provider<AddBarcodeTask> addServiceProvider;
    private final Provider<ProfileRepository> sessionProvider;
    private final Provider<RedemptionTask> redeemServiceProvider;
    private final Provider<UserSession> tokenProvider;


    public AddBarcodeViewModelFactory(
            Provider<Context> contextProvider,
            Provider<ErrorMapper> networkProvider,
            Provider<AddBarcodeTask> addServiceProvider,
            Provider<ProfileRepository> sessionProvider,
            Provider<RedemptionTask> redeemServiceProvider,
            Provider<UserSession> tokenProvider
    ) {
        this.contextProvider = contextProvider;
        this.networkProvider = networkProvider;
        this.addServiceProvider = addServiceProvider;
        this. sessionProvider = sessionProvider;
        this. redeemServiceProvider = redeemServiceProvider;
        this. tokenProvider = tokenProvider;
    }

    public static AddBarcodeViewModelFactory create(
            Provider<Context> contextProvider,
            Provider<ErrorMapper> networkProvider,
            Provider<AddBarcodeTask> addServiceProvider,
            Provider<ProfileRepository> sessionProvider,
            Provider<RedemptionTask> redeemServiceProvider,
            Provider<UserSession> tokenProvider
    ) {
        return new AddBarcodeViewModelFactory(
            contextProvider,
            networkProvider,
            addServiceProvider,
            sessionProvider,
            redeemServiceProvider,
            tokenProvider
        );
    }

    @Override
    public AddBarcodeViewModel get() {
        return new AddBarcodeViewModel(
            contextProvider.get(),
            networkProvider.get(),
            addServiceProvider.get(),
            sessionProvider.get(),
            redeemServiceProvider.get(),
            tokenProvider.get()
        );
    }
}
