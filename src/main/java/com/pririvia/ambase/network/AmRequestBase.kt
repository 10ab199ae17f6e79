package com.pririvia.ambase.network

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Builds a request stream on the given schedulers and keeps every subscription in one
 * CompositeDisposable.
 */
abstract class AmRequestBase<T : Any?> (
    subscribeOn: Scheduler,
    observeOn: Scheduler) {

    private val subscribeScheduler: Scheduler
    private val observeScheduler: Scheduler
    private val disposables: CompositeDisposable

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Cancels every request still running and releases all kept subscriptions; the owner calls it
     * when it is done.
     */
    fun dispose() {
        disposables.clear()
    }

    /**
     * Emitted before the real stream; by default empty, so only createObservable items arrive.
     */
    protected open fun emptyObservable(): Observable<T> {
        return Observable.empty()
    }

    init {
        this.disposables = CompositeDisposable()
        this.subscribeScheduler = subscribeOn
        this.observeScheduler = observeOn
    }

    protected abstract fun createObservable(): Observable<T>

    // Subscribes the observer to the concatenated stream and keeps it for later disposal.
    protected open fun <O> subscribe(disposableObserver: O) where O : Disposable, O : Observer<T> {
        val disposable =
            Observable.concat(
                emptyObservable(),
                createObservable()
            )
                .hide()
                .cache()
                .subscribeOn(subscribeScheduler)
                .unsubscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeWith(disposableObserver)
        // The subscription is held here; it stays in the composite until dispose.
        addDisposable(disposable)
    }

}
