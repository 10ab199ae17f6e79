/*
 * A Dagger factory with one shared instance, whose get creates a new RxBus on every call.
 */
package com.solsalia.phinonic.util;

import dagger.internal.Factory;

public final class RxBusFactory implements Factory<RxBus> {
  private static final RxBusFactory INSTANCE = new RxBusFactory();

  @Override public RxBus get() {
    return new RxBus();
  }

  public static RxBusFactory create() {
    return INSTANCE;
  }
}
