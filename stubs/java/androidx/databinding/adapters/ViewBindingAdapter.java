// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters, not served by Maven).
package androidx.databinding.adapters;

import android.view.View;

/**
 * View attribute binding: a click listener together with whether the view takes clicks.
 */
public class ViewBindingAdapter {

  private ViewBindingAdapter() {
  }

  public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
    view.setOnClickListener(clickListener);
    view.setClickable(clickable);
  }
}
