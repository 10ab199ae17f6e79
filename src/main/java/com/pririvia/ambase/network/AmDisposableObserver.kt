/*
 * DisposableObserver base whose onComplete does nothing, so subclasses can skip it.
 */
package com.pririvia.ambase.network

import io.reactivex.observers.DisposableObserver

abstract class AmDisposableObserver<T> : DisposableObserver<T>() {
    override fun onComplete() {}
}
