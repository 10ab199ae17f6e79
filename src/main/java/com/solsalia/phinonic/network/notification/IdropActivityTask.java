package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.IdropActivityResponse;
import com.solsalia.phinonic.model.IdropRequest;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;
import com.solsalia.phinonic.util.UserSession;

import g.a.l_2;
import g.a.o;
import g.a.u.b_2;

import javax.inject.Inject;

/**
 * Submits an idrop activity for the current session's user.
 */
public class IdropActivityTask extends ApiUseCase<IdropActivityResponse> {

    private UserSession session;

    private IdropRequest idropRequest;


    @Inject
    public IdropActivityTask(ApiRepository repository, UserSession session) {
        super(repository);
        this.session = session;
    }

    @Override
    protected l_2<ApiResponseModel<IdropActivityResponse>> createObservable() {
        // The uid is read when the observable is built, not when the task is constructed.
        return repository
                .submitIdrop(session.getUid(), idropRequest);
    }

    /**
     * The request is stored before super.execute, since createObservable reads it.
     */
    public <O extends b_2 & o<ApiResponseModel<IdropActivityResponse>>> void execute(
            IdropRequest idropRequest, O observable) {
        this.idropRequest = idropRequest;
        super.execute(observable);
    }
}
