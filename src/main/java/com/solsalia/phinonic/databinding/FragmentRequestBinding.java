package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.idrop.IdropViewModel;

/**
 * Base binding for the iDrop request layout. It exposes the four views as final fields, assigned
 * once in the constructor. The view model is held for subclasses to bind.
 */
public abstract class FragmentRequestBinding extends ViewDataBinding {
  /**
   * Found by id rather than by binding tag; the Impl fills it from slot 9.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Read by the Impl's executeBindings. A null model leaves every view at the default value of its
   * group.
   */
  protected IdropViewModel mModel;

  /**
   * _localFieldCount is the number of observables a subclass tracks. It is passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ImageView imageView, TextView textView, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.textView = textView;
    this.layout = layout;
  }
}
