/*
 * Abstract base for the redemption fragment binding. The constructor sets each of the three text
 * inputs and its enclosing layout once as public final fields. It also holds a protected view
 * model that the subclass reads whenever it binds, handles clicks or writes typed text back.
 */
package com.solsalia.redemption.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solsalia.redemption.payment.RedemptionViewModel;

public abstract class BoostRedemptionFragmentBinding extends ViewDataBinding {
  public final TextInputEditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final TextInputEditText secondInput;

  public final TextInputLayout secondInputLayout;

  public final TextInputEditText thirdInput;

  public final TextInputLayout thirdInputLayout;

  /**
   * Set only through the subclass's setViewModel. It may be null, and every reader checks for that
   * before use.
   */
  protected RedemptionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 4, matching slots 0 to 3.
   */
  protected BoostRedemptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText firstInput, TextInputLayout firstInputLayout,
      TextInputEditText secondInput, TextInputLayout secondInputLayout,
      TextInputEditText thirdInput, TextInputLayout thirdInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
  }
}
