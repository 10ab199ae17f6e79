/*
 * Reusable RxJava scheduler setups: transformers meant for compose, plus helpers that start work
 * right away. The io and computation transformers subscribe and unsubscribe on a background pool
 * and deliver results on the Android main thread. The exception is computationAllFlowable, which
 * stays on the computation pool throughout.
 */
package com.solsalia.phinonic.util;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class RxUtils {

  public static <T> FlowableTransformer<T, T> ioToMainFlowable() {
    return upstream -> upstream
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public static <T> ObservableTransformer<T, T> ioToMainObservable() {
    return upstream -> upstream
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public static <T> FlowableTransformer<T, T> computationFlowable() {
    return upstream -> upstream
        .subscribeOn(Schedulers.computation())
        .unsubscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread());
  }

  public static <T> FlowableTransformer<T, T> computationAllFlowable() {
    return upstream -> upstream
        .subscribeOn(Schedulers.computation())
        .unsubscribeOn(Schedulers.computation())
        .observeOn(Schedulers.computation());
  }

  /**
   * Starts at once on the io pool; the returned Disposable is not kept, so the caller cannot
   * cancel the action.
   */
  public static void runCompletable(Action action) {
    Completable.fromAction(action)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
    .subscribe();
  }

  /**
   * Runs the callable on the computation pool once subscribed, and emits its result on the main
   * thread.
   */
  public static <T> Flowable<T> fromCallableAsync(Callable<T> callable) {
    return Flowable.fromCallable(callable)
        .compose(computationFlowable());
  }
}
