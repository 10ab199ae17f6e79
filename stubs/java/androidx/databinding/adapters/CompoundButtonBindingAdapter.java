// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (databinding-adapters, not served by Maven).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Checked-state binding for check boxes, switches and radio buttons, both ways.
 */
public class CompoundButtonBindingAdapter {

  private CompoundButtonBindingAdapter() {
  }

  /** Checks or unchecks the button, leaving it alone when it already shows the value. */
  public static void setChecked(CompoundButton view, boolean checked) {
    if (view.isChecked() != checked) {
      view.setChecked(checked);
    }
  }

  /**
   * Sets the button's checked-change listener to one that calls listener and then tells
   * attrChange (two-way binding); both null clears it.
   */
  public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
      final InverseBindingListener attrChange) {
    if (listener == null && attrChange == null) {
      view.setOnCheckedChangeListener(null);
      return;
    }
    view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
          listener.onCheckedChanged(buttonView, isChecked);
        }
        if (attrChange != null) {
          attrChange.onChange();
        }
      }
    });
  }
}
