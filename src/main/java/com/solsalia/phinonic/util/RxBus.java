package com.solsalia.phinonic.util;

import c.f.a.b_2;
import c.f.a.c_2;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RxBus {

  /**
   * Events are pushed through one shared subject; toObservable filters them by type.
   */
  private final c_2<Object> subject = b_2.I().G();

  @Inject
  public RxBus() {
  }

  public void post(Object event) {
    subject.e(event);
  }

  public <T> g.a.l_2<T> toObservable(Class<T> eventType) {
    return subject.v(eventType);
  }
}
