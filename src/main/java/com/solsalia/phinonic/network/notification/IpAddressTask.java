/*
 * Looks up IP address information through AuthRepository and emits IpAddressInfo as is; no input
 * is needed, and the execute override forwards to the base class unchanged.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.IpAddressInfo;
import com.solsalia.phinonic.network.AuthRepository;
import com.solsalia.phinonic.network.RxUseCase;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class IpAddressTask extends RxUseCase<IpAddressInfo> {

    private AuthRepository api;

    @Inject
    public IpAddressTask(AuthRepository api) {
        // The base class is built with its no-argument constructor; this class keeps its own
        // AuthRepository for createObservable.
        this.api = api;
    }

    @Override
    protected Observable<IpAddressInfo> createObservable() {
        return api.getIpAddressInfo();
    }

    @Override
    public <O extends Disposable & Observer<IpAddressInfo>> void execute(O observable) {
        super.execute(observable);
    }
}
