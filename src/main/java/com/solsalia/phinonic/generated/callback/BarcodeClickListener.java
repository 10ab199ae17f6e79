package com.solsalia.phinonic.generated.callback;

import android.view.View;

/**
 * Forwards clicks to the binding with a fixed source id, so one binding method can serve several
 * views.
 */
public final class BarcodeClickListener implements View.OnClickListener {

  final BarcodeClickCallback callback;
  final int sourceId;

  public BarcodeClickListener(BarcodeClickCallback callback, int sourceId) {
    this.callback = callback;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    callback.onClick(sourceId, view);
  }

  public interface BarcodeClickCallback {
    void onClick(int sourceId, View view);
  }
}
