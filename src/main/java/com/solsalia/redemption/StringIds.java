package com.solsalia.redemption;

/**
 * Resource ids of two string labels.
 */
public final class StringIds {

  public static final int firstLabel;

  public static final int secondLabel;

  static {
    firstLabel = 2131755377;
    secondLabel = 2131755384;
  }
}
