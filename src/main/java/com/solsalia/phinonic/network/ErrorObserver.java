/*
 * Gives observers one error path: any terminal error is logged, mapped by ErrorMapper to an
 * ErrorModel and passed to the subclass's handleError, while completion is ignored.
 */
package com.solsalia.phinonic.network;

import android.content.Context;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.network.api.ErrorMapper;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public abstract class ErrorObserver<T> extends DisposableObserver<T> {
    protected final ErrorMapper errorMapper;
    /**
     * Held for subclasses; this class itself never reads it.
     */
    protected final Context context;

    public ErrorObserver(ErrorMapper errorMapper, Context context) {
        this.errorMapper = errorMapper;
        this.context = context;
    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
        handleError(errorMapper.mapThrowable(e));
    }

    protected abstract void handleError(ErrorModel error);
}
