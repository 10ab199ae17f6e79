package com.solsalia.phinonic;

import com.solsalia.phinonic.util.UserSession;

public final class LauncherActivity_MembersInjector {
  /**
   * The method name says session manager, but it sets the userSession field read in onCreate.
   */
  public static void injectSessionManager(LauncherActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
