/*
 * Delivers IP address lookup results to a BaseViewModel through one method, onIpAddressInfo, which
 * receives either the response or null.
 */
package com.solsalia.phinonic.network.callback;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.IpAddressInfo;
import com.solsalia.phinonic.mvvm.BaseViewModel;
import com.solsalia.phinonic.network.ErrorObserver;

public class IpAddressCallback extends ErrorObserver<IpAddressInfo> {

    private BaseViewModel presenter;

    public IpAddressCallback(BaseViewModel presenter) {
        super(presenter.getErrorMapper(), presenter.getContext());
        this.presenter = presenter;
    }

    @Override
    protected void handleError(ErrorModel errorModel) {
        // A failure is not reported as an error; the view model gets null instead, so
        // onIpAddressInfo must accept null.
        presenter.onIpAddressInfo(null);
    }

    @Override
    public void onNext(IpAddressInfo response) {
        presenter.onIpAddressInfo(response);
    }
}
