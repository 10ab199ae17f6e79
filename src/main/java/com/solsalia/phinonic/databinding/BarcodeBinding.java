/*
 * Holds typed references to the views of the barcode update layout and to the
 * UpdateBarcodeViewModel they show, as an abstract ViewDataBinding whose concrete subclass locates
 * the views and writes the bound values. The constructor stores each view once in a final field.
 * mViewModel stays null here and is left for the subclass to set.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solsalia.phinonic.ui.barcode.update.UpdateBarcodeViewModel;

public abstract class BarcodeBinding extends ViewDataBinding {

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton scanButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final EditText referenceInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText remarksInput;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Nothing in this class assigns it, so it stays null until the subclass's setter stores a model.
   */
  protected UpdateBarcodeViewModel mViewModel;

  protected BarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountInput, MaterialButton clearButton, MaterialButton scanButton, EditText codeInput,
      EditText extraInput, EditText referenceInput, ProgressBar progressBar, EditText remarksInput,
      TextView footerText, TextView statusText, TextView subtitleText, TextView titleText) {
    // _bindingComponent and _localFieldCount go to ViewDataBinding unchanged; the count sizes the
    // table of observable registrations, so it must cover every slot the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.clearButton = clearButton;
    this.scanButton = scanButton;
    this.codeInput = codeInput;
    this.extraInput = extraInput;
    this.referenceInput = referenceInput;
    this.progressBar = progressBar;
    this.remarksInput = remarksInput;
    this.footerText = footerText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
