/*
 * Dagger factory that builds AddBarcodeViewModel instances from six providers. The providers are
 * stored at construction and are not resolved there. Each get() call resolves all six and returns
 * a new view model, so no instance is shared. Because the view model constructor loads the
 * profile's barcodes, every get() reads the profile again. create() is a static shortcut for the
 * constructor and adds no behaviour of its own.
 */
package com.solsalia.phinonic.ui.barcode.add;

import android.content.Context;

import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.AddBarcodeTask;
import com.solsalia.phinonic.network.notification.RedemptionTask;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBarcodeViewModelFactory implements Factory<AddBarcodeViewModel> {
    private final Provider<Context> contextProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<AddBarcodeTask> addBarcodeTaskProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<RedemptionTask> redemptionTaskProvider;
    private final Provider<UserSession> userSessionProvider;


    /**
     * The providers are only stored; nothing is fetched until get() is called.
     */
    public AddBarcodeViewModelFactory(
            Provider<Context> contextProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<AddBarcodeTask> addBarcodeTaskProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<RedemptionTask> redemptionTaskProvider,
            Provider<UserSession> userSessionProvider
    ) {
        this.contextProvider = contextProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.addBarcodeTaskProvider = addBarcodeTaskProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.redemptionTaskProvider = redemptionTaskProvider;
        this.userSessionProvider = userSessionProvider;
    }

    public static AddBarcodeViewModelFactory create(
            Provider<Context> contextProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<AddBarcodeTask> addBarcodeTaskProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<RedemptionTask> redemptionTaskProvider,
            Provider<UserSession> userSessionProvider
    ) {
        return new AddBarcodeViewModelFactory(
            contextProvider,
            errorMapperProvider,
            addBarcodeTaskProvider,
            profileRepositoryProvider,
            redemptionTaskProvider,
            userSessionProvider
        );
    }

    @Override
    public AddBarcodeViewModel get() {
        // The argument order must match the AddBarcodeViewModel constructor: context, error
        // mapper, add task, profile repository, redemption task, user session.
        return new AddBarcodeViewModel(
            contextProvider.get(),
            errorMapperProvider.get(),
            addBarcodeTaskProvider.get(),
            profileRepositoryProvider.get(),
            redemptionTaskProvider.get(),
            userSessionProvider.get()
        );
    }
}
