/*
 * Requests the force-update status from ApiRepository.checkForceUpdate; it takes no parameters, so
 * the inherited execute is used as is and each run issues the same call.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.domain.domainmodel.ForceUpdateModel;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ForceUpdateTask extends ApiUseCase<ForceUpdateModel> {

    @Inject
    public ForceUpdateTask(ApiRepository repository) {
        super(repository);
    }

    @Override
    protected Observable<ApiResponseModel<ForceUpdateModel>> createObservable() {
        return repository.checkForceUpdate();
    }
}
