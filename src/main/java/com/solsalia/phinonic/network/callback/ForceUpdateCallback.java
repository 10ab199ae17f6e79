/*
 * Relays the result of a force-update request to the home presenter: a successful ForceUpdateModel
 * goes to handleForceUpdate, and any mapped ErrorModel goes to the presenter's own handleError.
 */
package com.solsalia.phinonic.network.callback;

import com.solsalia.domain.domainmodel.ForceUpdateModel;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.network.ApiObserver;
import com.solsalia.phinonic.ui.home.HomePresenter;

public class ForceUpdateCallback extends ApiObserver<ForceUpdateModel> {

    private HomePresenter homePresenter;

    public ForceUpdateCallback(HomePresenter homePresenter) {
        // The presenter supplies both the error mapper and the context the base observer needs, so
        // it must be non-null here.
        super(homePresenter.getErrorMapper(), homePresenter.getContext());
        this.homePresenter = homePresenter;
    }

    @Override
    protected void handleError(ErrorModel errorModel) {
        homePresenter.handleError(errorModel);
    }

    @Override
    public void onSuccess(ForceUpdateModel response) {
        homePresenter.handleForceUpdate(response);
    }
}
