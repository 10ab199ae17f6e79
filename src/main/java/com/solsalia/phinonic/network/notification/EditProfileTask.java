package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.EditProfileModel;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Sends a profile update together with the token passed in.
 */
public class EditProfileTask extends ApiUseCase<EditProfileModel> {

    private EditProfileModel profile;
    private String token;

    @Inject
    public EditProfileTask(ApiRepository repository) {
        super(repository);
    }

    @Override
    protected Observable<ApiResponseModel<EditProfileModel>> createObservable() {
        return repository.updateProfile(profile, token);
    }

    /**
     * Profile and token are assigned before super.execute so that createObservable uses this
     * call's values.
     */
    public <O extends Disposable & Observer<ApiResponseModel<EditProfileModel>>> void execute(
            EditProfileModel profile, String token, O observable) {
        this.profile = profile;
        this.token = token;
        super.execute(observable);
    }
}
