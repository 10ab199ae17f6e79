/*
 * Runs a subclass-built Observable on chosen schedulers and tracks each subscription so all can be
 * cancelled together. execute builds the stream through createObservable, applies subscribeOn,
 * unsubscribeOn and observeOn, subscribes the observer and adds it to the composite; dispose
 * cancels everything added so far.
 */
package com.solsalia.phinonic.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxUseCase<T> {
    protected ApiRepository repository;
    private Scheduler subscribeScheduler;
    private Scheduler observeScheduler;

    CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Leaves repository null, so subclasses using this constructor must not read it.
     */
    public RxUseCase() {
        this(null, Schedulers.computation(), AndroidSchedulers.mainThread());
    }

    public RxUseCase(ApiRepository repo) {
        this(repo, Schedulers.computation(), AndroidSchedulers.mainThread());
    }

    /**
     * The three-argument form lets callers replace the default computation and main-thread
     * schedulers.
     */
    public RxUseCase(ApiRepository repo, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.repository = repo;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    protected abstract Observable<T> createObservable();

    public <O extends Disposable & Observer<T>> void execute(O observer) {
        disposables.add(createObservable().compose(schedulersTransformer())
                .subscribeWith(observer));
    }

    /**
     * clear disposes every tracked subscription but keeps the composite usable, so execute can be
     * called again after dispose.
     */
    public void dispose() {
        disposables.clear();
    }

    public <X> ObservableTransformer<X, X> schedulersTransformer() {
        return upstream -> applySchedulers(upstream);
    }

    private ObservableSource applySchedulers(Observable upstream) {
        return upstream.subscribeOn(subscribeScheduler)
                .unsubscribeOn(subscribeScheduler).observeOn(observeScheduler);
    }
}
