/*
 * Holds the account header's views, from the constraint root through the avatar, name, email and
 * edit button, together with the bindable profile that the implementing subclass renders into
 * them.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.model.ProfileModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Root binding for the drawer's account header; statsInclude is a nested StatsInfoBinding that
 * this binding feeds.
 */
public abstract class CustomAccountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final StatsInfoBinding statsInclude;

  /**
   * The edit button and the guideline are held only as views; the subclass binds no data into
   * them.
   */
  @NonNull
  public final ImageView editProfileButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView nameView;

  /**
   * Profile currently shown. When it is null, the subclass writes null texts and a zero balance.
   */
  @Bindable
  protected ProfileModel profile;

  protected CustomAccountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, StatsInfoBinding statsInclude, ImageView editProfileButton,
      Guideline guideline, TextView emailView, CircleImageView avatarView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.statsInclude = statsInclude;
    this.editProfileButton = editProfileButton;
    this.guideline = guideline;
    this.emailView = emailView;
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  /**
   * Implementations store the profile, mark it dirty and schedule a rebind that also feeds
   * statsInclude.
   */
  public abstract void setProfile(@Nullable ProfileModel profile);
}
