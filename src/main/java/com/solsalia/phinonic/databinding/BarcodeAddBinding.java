/*
 * Abstract data-binding holder for the barcode-add layout. It keeps final references to the input
 * field, image, progress bar, list and save button, plus a view model that the subclass sets and
 * binds.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsalia.phinonic.ui.barcode.add.AddBarcodeViewModel;

public abstract class BarcodeAddBinding extends ViewDataBinding {
  public final EditText barcodeInput;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final Button saveButton;

  protected AddBarcodeViewModel viewModel;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array, not in field
   * order, and each view is stored once and never replaced.
   */
  protected BarcodeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Button saveButton, ImageView imageView, RecyclerView recyclerView,
      EditText barcodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.barcodeInput = barcodeInput;
  }

  public AddBarcodeViewModel getViewModel() {
    return viewModel;
  }
}
