/*
 * Submits an IdropRequest for the current user through ApiRepository.submitIdrop. The request sits
 * in a field set by execute, while the uid is read from the injected UserSession inside
 * createObservable, so it reflects the session when the request is built rather than when the task
 * was created.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.IdropActivityResponse;
import com.solsalia.phinonic.model.IdropRequest;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;
import com.solsalia.phinonic.util.UserSession;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class IdropActivityTask extends ApiUseCase<IdropActivityResponse> {

    private UserSession session;

    private IdropRequest idropRequest;


    @Inject
    public IdropActivityTask(ApiRepository repository, UserSession session) {
        super(repository);
        this.session = session;
    }

    @Override
    protected Observable<ApiResponseModel<IdropActivityResponse>> createObservable() {
        return repository
                .submitIdrop(session.getUid(), idropRequest);
    }

    public <O extends Disposable & Observer<ApiResponseModel<IdropActivityResponse>>> void execute(
            IdropRequest idropRequest, O observable) {
        // Stored before super.execute because createObservable reads it; a later call replaces it.
        this.idropRequest = idropRequest;
        super.execute(observable);
    }
}
