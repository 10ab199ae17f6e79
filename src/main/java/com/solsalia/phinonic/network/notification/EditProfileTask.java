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
 * Sends a profile update together with the uid passed in.
 */
public class EditProfileTask extends ApiUseCase<EditProfileModel> {

    private EditProfileModel profile;
    private String uid;

    @Inject
    public EditProfileTask(ApiRepository repository) {
        super(repository);
    }

    @Override
    protected Observable<ApiResponseModel<EditProfileModel>> createObservable() {
        return repository.updateProfile(profile, uid);
    }

    /**
     * Profile and uid are assigned before super.execute so that createObservable uses this
     * call's values.
     */
    public <O extends Disposable & Observer<ApiResponseModel<EditProfileModel>>> void execute(
            EditProfileModel profile, String uid, O observable) {
        this.profile = profile;
        this.uid = uid;
        super.execute(observable);
    }
}
