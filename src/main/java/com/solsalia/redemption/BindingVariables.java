/*
 * Binding variable ids matched by setVariable and field-change callbacks.
 */
package com.solsalia.redemption;

public class BindingVariables {

  public static final int all = 0;

  public static final int viewModel;

  static {
    viewModel = 6;
  }
}
