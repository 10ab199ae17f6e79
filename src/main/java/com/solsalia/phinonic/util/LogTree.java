package com.solsalia.phinonic.util;

import timber.log.Timber;

/**
 * The log output the app plants at start: Logcat, tagged with the calling class.
 */
public class LogTree extends Timber.DebugTree {
}
