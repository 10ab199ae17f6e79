/*
 * Copies four string resource ids into static finals assigned in a static block, so they are not
 * compile-time constants and are read at class initialization.
 */
package com.solsalia.redemption;

/**
 * Resource ids of the screen strings.
 */
public final class StringIds {

  public static final int firstLabel;

  public static final int secondLabel;

  public static final int submittedMessage;

  public static final int screenTitle;

  static {
    firstLabel = R.string.first_label;
    secondLabel = R.string.second_label;
    submittedMessage = R.string.submitted_message;
    screenTitle = R.string.screen_title;
  }
}
