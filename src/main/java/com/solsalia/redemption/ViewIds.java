/*
 * Holds three input-layout view ids that BoostRedemptionFragmentBindingImpl maps to fixed slots of
 * its bindings array.
 */
package com.solsalia.redemption;

public final class ViewIds {

  public static final int firstInputLayout;

  public static final int secondInputLayout;

  public static final int thirdInputLayout;

  static {
    firstInputLayout = R.id.firstInputLayout;
    secondInputLayout = R.id.secondInputLayout;
    thirdInputLayout = R.id.thirdInputLayout;
  }
}
