package com.solsalia.phinonic.generated.callback;

import android.view.View;

/**
 * Forwards clicks to the binding with a fixed source id, so one binding method can serve several
 * views.
 */
public final class ClickCallback implements View.OnClickListener {

  final Listener listener;
  final int sourceId;

  public ClickCallback(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    // Passes the id fixed at construction, so one listener can tell apart the views that share it.
    listener.onClick(sourceId, view);
  }

  public interface Listener {
    void onClick(int sourceId, View view);
  }
}
