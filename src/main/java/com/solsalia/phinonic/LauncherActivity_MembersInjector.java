/*
 * Stores the supplied UserSession into LauncherActivity's package-private userSession field.
 */
package com.solsalia.phinonic;

import com.solsalia.phinonic.util.UserSession;

public final class LauncherActivity_MembersInjector {
  public static void injectUserSession(LauncherActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
