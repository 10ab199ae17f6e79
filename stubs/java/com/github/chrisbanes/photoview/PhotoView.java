// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView 2.x, not served by Maven).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the zoom screen. Nothing calls its zoom members, so it is a plain image view
 * that layouts can inflate by this name.
 */
public class PhotoView extends AppCompatImageView {

  /**
   * Unlike the library's PhotoView, these constructors attach no zoom handler, so pinch, pan and
   * double-tap do nothing.
   */
  public PhotoView(Context context) {
    super(context);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
