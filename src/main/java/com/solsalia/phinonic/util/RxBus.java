/*
 * An event bus in which post pushes any object to a serialized publish relay. toObservable gives
 * subscribers only events of the requested type that are posted after they subscribe.
 */
package com.solsalia.phinonic.util;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RxBus {

  private final Relay<Object> subject = PublishRelay.create().toSerialized();

  @Inject
  public RxBus() {
  }

  public void post(Object event) {
    subject.accept(event);
  }

  public <T> Observable<T> toObservable(Class<T> eventType) {
    return subject.ofType(eventType);
  }
}
