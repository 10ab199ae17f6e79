/*
 * Turns each AmResponse into onSuccess with its data, or into onFailure with an AmException;
 * stream errors also go to onFailure.
 */
package com.pririvia.ambase.network

abstract class AmResponseObserver<T : Any?> : AmDisposableObserver<AmResponse<T>>() {
    abstract fun onSuccess(t: T?)
    abstract fun onFailure(throwable: Throwable)
    public override fun onError(e: Throwable) {
        onFailure(e)
    }

    public override fun onNext(t: AmResponse<T>) {
        if(t.successful()) {
            // The data may still be null on success.
            onSuccess(
                t.data
            )
        }
        else {
            // With no error object, one is built from the reply's code and message, and the
            // message is also used as the display text.
            if(t.error == null) {
                onFailure(
                    AmException(
                        error = AmError(
                            code = t.code,
                            message = t.message,
                            displayMessage = t.message
                        )
                    )
                )
            }
            else{
                onFailure(
                    AmException(
                        error = t.error
                    )
                )
            }
        }
    }

}
