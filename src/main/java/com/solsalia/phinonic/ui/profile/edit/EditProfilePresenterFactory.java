package com.solsalia.phinonic.ui.profile.edit;

import android.content.Context;

import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.network.notification.EditProfileTask;
import com.solsalia.phinonic.network.notification.ImageUploadTask;
import com.solsalia.phinonic.util.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new EditProfileViewModel and calls every provider once, so one view model
 * never shares its dependencies with another unless a provider returns the same instance.
 */
public final class EditProfilePresenterFactory implements Factory<EditProfileViewModel> {
    private final Provider<Context> context;
    private final Provider<ErrorMapper> apiClient;
    private final Provider<EditProfileTask> configRepository;
    private final Provider<ProfileRepository> navigator;
    private final Provider<UserSession> preferenceStore;
    private final Provider<ImageUploadTask> userRepository;

    public EditProfilePresenterFactory(Provider<Context> context, Provider<ErrorMapper> apiClient, Provider<EditProfileTask> configRepository, Provider<ProfileRepository> navigator, Provider<UserSession> preferenceStore, Provider<ImageUploadTask> userRepository) {

        this.context = context;
        this.apiClient = apiClient;
        this.configRepository = configRepository;
        this.navigator = navigator;
        this.preferenceStore = preferenceStore;

        this.userRepository = userRepository;

    }

    /**
     * Static factory that only forwards to the constructor; the six providers must stay in this
     * order because the types alone do not check how they are paired.
     */
    public static EditProfilePresenterFactory create(Provider<Context> context, Provider<ErrorMapper> apiClient, Provider<EditProfileTask> configRepository, Provider<ProfileRepository> navigator, Provider<UserSession> preferenceStore, Provider<ImageUploadTask> userRepository) {
        return new EditProfilePresenterFactory(context, apiClient, configRepository, navigator, preferenceStore, userRepository);
    }

    @Override
    public EditProfileViewModel get() {
        // The argument order must match the EditProfileViewModel constructor; swapping two
        // providers of different types fails to compile, but the field names do not describe what
        // they hold.
        return new EditProfileViewModel(context.get(), apiClient.get(), configRepository.get(), navigator.get(), preferenceStore.get(), userRepository.get());
    }
}
