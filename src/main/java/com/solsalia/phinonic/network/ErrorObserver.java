package com.solsalia.phinonic.network;

import android.content.Context;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.network.api.ErrorMapper;

import g.a.y.a;

/**
 * Every failure is logged, mapped to an ErrorModel and passed to handleError; completion does
 * nothing.
 */
public abstract class ErrorObserver<T> extends a<T> {
    protected final ErrorMapper errorMapper;
    protected final Context context;

    public ErrorObserver(ErrorMapper errorMapper, Context context) {
        this.errorMapper = errorMapper;
        this.context = context;
    }

    @Override
    public void b() { }

    @Override
    public void a(Throwable e) {
        m.a.a.b(e);
        // A thrown error always becomes a generic message, so handleError cannot tell transport
        // failures apart.
        handleError(errorMapper.mapThrowable(e));
    }

    protected abstract void handleError(ErrorModel error);
}
