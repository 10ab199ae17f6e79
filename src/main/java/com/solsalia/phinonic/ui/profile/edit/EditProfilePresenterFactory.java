/*
 * Builds EditProfileViewModel instances for dagger from six javax.inject providers that are held
 * from construction onward. Each get call asks every provider for a value at that moment and
 * passes the six results to a new view model. Whether those dependencies are shared between
 * instances depends on how each provider was bound.
 */
package com.solsalia.phinonic.ui.profile.edit;

import android.content.Context;

import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.EditProfileTask;
import com.solsalia.phinonic.network.notification.ImageUploadTask;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenterFactory implements Factory<EditProfileViewModel> {
    /**
     * One provider per constructor argument of the view model; none is read until get runs.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<EditProfileTask> editProfileTaskProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<ImageUploadTask> imageUploadTaskProvider;

    /**
     * Only stores the providers and resolves nothing, so a provider that cannot supply a value
     * fails at the first get, not here.
     */
    public EditProfilePresenterFactory(Provider<Context> contextProvider, Provider<ErrorMapper> errorMapperProvider, Provider<EditProfileTask> editProfileTaskProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider, Provider<ImageUploadTask> imageUploadTaskProvider) {

        this.contextProvider = contextProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.editProfileTaskProvider = editProfileTaskProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.userSessionProvider = userSessionProvider;

        this.imageUploadTaskProvider = imageUploadTaskProvider;

    }

    /**
     * Static entry point that does the same as the constructor and returns a new factory on each
     * call.
     */
    public static EditProfilePresenterFactory create(Provider<Context> contextProvider, Provider<ErrorMapper> errorMapperProvider, Provider<EditProfileTask> editProfileTaskProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider, Provider<ImageUploadTask> imageUploadTaskProvider) {
        return new EditProfilePresenterFactory(contextProvider, errorMapperProvider, editProfileTaskProvider, profileRepositoryProvider, userSessionProvider, imageUploadTaskProvider);
    }

    @Override
    public EditProfileViewModel get() {
        // The argument order must match the EditProfileViewModel constructor, which the
        // provider types check.
        return new EditProfileViewModel(contextProvider.get(), errorMapperProvider.get(), editProfileTaskProvider.get(), profileRepositoryProvider.get(), userSessionProvider.get(), imageUploadTaskProvider.get());
    }
}
