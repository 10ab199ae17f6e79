/*
 * Request base whose result type is AmResponse; by default it subscribes on the io scheduler and
 * delivers on the main thread.
 */
package com.pririvia.ambase.network

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class AmResponseRequest<T : Any>(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread()
) : AmRequestBase<AmResponse<T>>(
    subscribeOn,
    observeOn)
