/*
 * Routes each ApiResponseModel emission: a successful response hands its data to onSuccess, while
 * an unsuccessful one is turned into an ErrorModel and sent to the same handleError that transport
 * failures reach.
 */
package com.solsalia.phinonic.network;

import android.content.Context;

import com.solsalia.phinonic.network.api.ErrorMapper;

public abstract class ApiObserver<T> extends ErrorObserver<ApiResponseModel<T>> {
    public ApiObserver(ErrorMapper errorMapper, Context context) {
        super(errorMapper, context);
    }

    @Override
    public void onNext(ApiResponseModel<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.getData());
        } else {
            handleError(errorMapper.mapApiError(response));
        }
    }

    public abstract void onSuccess(T data);
}
