package com.solsalia.redemption;

/**
 * Resource ids of the input layouts, used as keys in sViewsWithIds.
 */
public final class ViewIds {

  public static final int firstInputLayout;

  public static final int secondInputLayout;

  public static final int thirdInputLayout;

  static {
    firstInputLayout = 2131230969;
    secondInputLayout = 2131231222;
    thirdInputLayout = 2131231247;
  }
}
