/*
 * Exposes the boost redemption layout resource id as a static constant.
 */
package com.solsalia.redemption;

public final class LayoutIds {

  public static final int boostRedemptionFragment;

  static {
    boostRedemptionFragment = R.layout.boost_redemption_fragment;
  }
}
