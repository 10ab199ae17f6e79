/*
 * Assigns the session straight to the fragment's package-visible injected field, outside the
 * injection framework.
 */
package com.solsalia.phinonic.idrop;

import com.solsalia.phinonic.util.UserSession;

public final class RequestFragmentInjector {

    public static void injectUserSession(RequestFragment fragment, UserSession userSession){
        fragment.userSession = userSession;
    }
}
