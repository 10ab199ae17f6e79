/*
 * Fetches the user's profile from ApiRepository.getProfile and, before the observer sees it,
 * stores the profile data in the ProfileRepository given to execute. The response passes through
 * unchanged; caching is its only side effect.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.data.ProfileRepository;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ProfileTask extends ApiUseCase<ProfileModel> {

    private ProfileRepository profileCache;

    @Inject
    public ProfileTask(ApiRepository repository) {
        super(repository);
    }

    @Override
    protected Observable<ApiResponseModel<ProfileModel>> createObservable() {
        return repository.getProfile()
                .map(it -> handleResponse(it));
    }

    public <O extends Disposable & Observer<ApiResponseModel<ProfileModel>>> void execute(
            ProfileRepository profileRepository, O observable) {
        // The cache must be set before super.execute, because cacheProfile calls it whenever the
        // response carries data; a null repository then fails with a NullPointerException.
        profileCache = profileRepository;
        super.execute(observable);
    }

    private ApiResponseModel<ProfileModel> cacheProfile(ApiResponseModel<ProfileModel> responseModel) {
        // A null response, or one whose data is null, is passed on without caching.
        ProfileModel model = responseModel != null ? responseModel.getData() : null;
        if (model != null) {
            profileCache.cacheProfile(model);
        }
        return responseModel;
    }

    public ApiResponseModel<ProfileModel> handleResponse(ApiResponseModel<ProfileModel> it) {
        return cacheProfile(it);
    }
}
