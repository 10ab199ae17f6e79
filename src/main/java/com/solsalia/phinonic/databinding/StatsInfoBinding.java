/*
 * Declares the views of a stats block: a progress text, a value text and two further texts that
 * nothing here binds. It also declares the two bindable inputs a parent binding pushes in, a
 * progress number and a label.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StatsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView titleView;

  /**
   * Boxed so that it can be null; the subclass unboxes it for display.
   */
  @Bindable
  protected Float progressValue;

  @Bindable
  protected String label;

  protected StatsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView progressView, TextView textView, TextView valueView,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.progressView = progressView;
    this.captionView = textView;
    this.valueView = valueView;
    this.titleView = textView2;
  }

  /**
   * Setters store the value and schedule a rebind. The subclass shows progress in progressView and
   * label in valueView.
   */
  public abstract void setProgress(@Nullable Float progress);

  public abstract void setLabel(@Nullable String label);
}
