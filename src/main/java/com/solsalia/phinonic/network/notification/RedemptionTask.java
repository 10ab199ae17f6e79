package com.solsalia.phinonic.network.notification;

import com.solsalia.domain.domainmodel.RedemptionRequest;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Redeems points for a user, sending the stored uid and request to the API.
 */
public class RedemptionTask extends ApiUseCase<String> {

    private ApiRepository api;

    private String uid;
    private RedemptionRequest redemptionRequest;

    @Inject
    public RedemptionTask(ApiRepository api) {
        this.api = api;
    }

    @Override
    protected Observable<ApiResponseModel<String>> createObservable() {
        return api.redeem(uid, redemptionRequest);
    }

    /**
     * The uid and request are stored before super.execute because createObservable reads them; a
     * later call overwrites them.
     */
    public <O extends Disposable & Observer<ApiResponseModel<String>>> void execute(
            String uid, RedemptionRequest redemptionRequest, O observable) {
        this.uid = uid;
        this.redemptionRequest = redemptionRequest;
        super.execute(observable);
    }
}
