package com.solsalia.phinonic.util;

import g.a.b_2;
import g.a.f_2;
import g.a.t.b.a;

import java.util.concurrent.Callable;

public class RxUtils {

  /**
   * io scheduler for subscribe and unsubscribe, with results delivered on the main thread.
   */
  public static <T> g.a.j_2<T, T> ioToMainFlowable() {
    return upstream -> upstream
        .w(g.a.a0.a.a())
        .y(g.a.a0.a.a())
        .m(a.a());
  }

  public static <T> g.a.n<T, T> ioToMainSingle() {
    return upstream -> upstream
        .B(g.a.a0.a.b())
        .E(g.a.a0.a.b())
        .t(a.a());
  }

  public static <T> g.a.j_2<T, T> computationFlowable() {
    return upstream -> upstream
        .w(g.a.a0.a.b())
        .y(g.a.a0.a.b())
        .m(a.a());
  }

  /**
   * Unlike computationFlowable, results also stay on the computation scheduler, not the main
   * thread.
   */
  public static <T> g.a.j_2<T, T> computationAllFlowable() {
    return upstream -> upstream
        .w(g.a.a0.a.b())
        .y(g.a.a0.a.b())
        .m(g.a.a0.a.b());
  }

  /**
   * Fire and forget on io; the result and any error are not observed here.
   */
  public static void runCompletable(g.a.w.a action) {
    b_2.c(action)
        .g(g.a.a0.a.a())
        .d(g.a.a0.a.a())
    .e();
  }

  public static <T> f_2<T> fromCallableAsync(Callable<T> callable) {
    return f_2.i(callable)
        .c(computationFlowable());
  }
}
