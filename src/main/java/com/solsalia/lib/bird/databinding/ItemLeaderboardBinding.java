/*
 * Declares a leaderboard row's avatar image, row layout, name and score views, together with the
 * LeaderboardItem the row displays. A concrete subclass provides the views to the constructor and
 * must implement setLeaderboardItem.
 */
package com.solsalia.lib.bird.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.lib.bird.leaderboard.LeaderboardItem;

public abstract class ItemLeaderboardBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final ConstraintLayout rowLayout;

  public final TextView nameText;

  public final TextView scoreText;

  /**
   * Visible to subclasses, which receive the item through setLeaderboardItem.
   */
  protected LeaderboardItem mLeaderboardItem;

  protected ItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ConstraintLayout rowLayout, TextView nameText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rowLayout = rowLayout;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  public abstract void setLeaderboardItem(LeaderboardItem leaderboardItem);
}
