// Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (databinding-adapters, not served by Maven).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Image binding for ImageView.
 */
public class ImageViewBindingAdapter {

  private ImageViewBindingAdapter() {
  }

  public static void setImageDrawable(ImageView view, Drawable drawable) {
    view.setImageDrawable(drawable);
  }
}
