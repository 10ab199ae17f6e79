/*
 * Adapts View.OnClickListener to ClickHandler, passing along the clicked view and the position
 * number fixed at construction.
 */
package com.solsalia.redemption.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

  final ClickHandler handler;
  final int position;

  public ClickListener(ClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // A null handler is accepted by the constructor but throws here on the first click.
    handler.handleClick(position, view);
  }

  public interface ClickHandler {
    void handleClick(int position, View view);
  }
}
