package com.solsalia.phinonic.network;

import g.a.l_2;
import g.a.m_2;
import g.a.n;
import g.a.o;
import g.a.p;
import g.a.u.a;

/**
 * Base for one network call: subclasses build the stream, and execute runs it off the caller's
 * thread and delivers results on the observe scheduler.
 */
public abstract class RxUseCase<T> {
    protected ApiRepository repository;
    private p subscribeScheduler;
    private p observeScheduler;

    a disposables = new a();

    public RxUseCase() {
        this(null, g.a.a0.a.b(), g.a.t.b.a.a());
    }

    public RxUseCase(ApiRepository repo) {
        this(repo, g.a.a0.a.b(), g.a.t.b.a.a());
    }

    public RxUseCase(ApiRepository repo, p subscribeScheduler, p observeScheduler) {
        this.repository = repo;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    protected abstract l_2<T> createObservable();

    public <O extends g.a.u.b_2 & o<T>> void execute(O observer) {
        // Each subscription is added to the shared container so one dispose() call cancels every
        // call started through this instance.
        disposables.c(createObservable().i(schedulersTransformer())
                .C(observer));
    }

    public void dispose() {
        disposables.d();
    }

    public <X> n<X, X> schedulersTransformer() {
        return upstream -> applySchedulers(upstream);
    }

    private m_2 applySchedulers(l_2 upstream) {
        // Both subscription and unsubscription use the subscribe scheduler; only delivery to the
        // observer switches to the observe scheduler.
        return upstream.B(subscribeScheduler)
                .E(subscribeScheduler).t(observeScheduler);
    }
}
