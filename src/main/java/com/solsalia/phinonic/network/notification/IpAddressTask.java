package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.IpAddressInfo;
import com.solsalia.phinonic.network.AuthRepository;
import com.solsalia.phinonic.network.RxUseCase;

import g.a.l_2;
import g.a.o;
import g.a.u.b_2;

import javax.inject.Inject;

/**
 * Looks up IP address information; the result is not wrapped in ApiResponseModel.
 */
public class IpAddressTask extends RxUseCase<IpAddressInfo> {

    private AuthRepository api;

    @Inject
    public IpAddressTask(AuthRepository api) {
        this.api = api;
    }

    @Override
    protected l_2<IpAddressInfo> createObservable() {
        return api.getIpAddressInfo();
    }

    @Override
    public <O extends b_2 & o<IpAddressInfo>> void execute(O observable) {
        super.execute(observable);
    }
}
