/*
 * Renders a profile into the drawer's account header and forwards two of its values to the nested
 * stats binding. setProfile sets bit 0x2; invalidateAll sets bit 0x4 and also invalidates the
 * child; a change reported by the child sets bit 0x1. executeBindings writes the name, email and
 * avatar, and passes the balance and accumulated CO2 into statsInclude, only when 0x2 or 0x4 is
 * set. It then always lets the child run its own pending bindings.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.model.ProfileModel;
import com.solsalia.phinonic.util.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomAccountHeaderBindingImpl extends CustomAccountHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven binding slots. Slot 0, the root, contains one included layout, and that
    // layout's binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"balanced_rp_drawer_item"},
        new int[] {4},
        new int[] {R.layout.balanced_rp_drawer_item});
    // The edit button and the guideline are located by id into slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_profile_button, 5);
    sViewsWithIds.put(R.id.guideline, 6);
  }

  private long mDirtyFlags = -1;

  public CustomAccountHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

  }

  private CustomAccountHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 1 reserves one observed slot, local field 0, which onFieldChange treats as
    // the included stats binding.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (StatsInfoBinding) bindings[4]
        , (ImageView) bindings[5]
        , (Guideline) bindings[6]
        , (TextView) bindings[3]
        , (CircleImageView) bindings[1]
        , (TextView) bindings[2]
    );
    this.root.setTag(null);
    // Attaches the included binding to this one, so this binding coordinates the child's rebinds.
    setContainedBinding(this.statsInclude);
    this.emailView.setTag(null);
    this.avatarView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    // Invalidating the child as well makes its next executeBindingsOn pass rewrite all of its
    // views, not only the ones whose setters are called during this binding's pass.
    statsInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because executeBindings flushes it through
    // executeBindingsOn.
    if (statsInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (5 == variableId) {
      setProfile((ProfileModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable ProfileModel profile) {
    this.profile = profile;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStats((StatsInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStats(StatsInfoBinding stats, int fieldId) {
    // Only fieldId 0, a whole-object change, marks bit 0x1, and returning true asks for a rebind.
    // Bit 0x1 lies outside the 0x6 mask below, so such a rebind only reaches executeBindingsOn for
    // the child.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String profileEmail = null;
    java.lang.String profileAccumulatedCo2 = null;
    ProfileModel profile = this.profile;
    java.lang.String profileAvatar = null;
    java.lang.String profileUserName = null;
    float profileBalanceRp = 0f;

    // With a null profile the defaults stay: a balance of 0 and null strings. They are still
    // written, because the mask test below does not look at the profile.
    long dirtyFlagsOrSub0 = dirtyFlags & 0x6L;
    if (dirtyFlagsOrSub0 != 0) {
      if (profile != null) {
          // read profile.balanceRp
          profileBalanceRp = profile.getBalanceRp();
          // read profile.email
          profileEmail = profile.getEmail();
          // read profile.accumulatedCo2
          profileAccumulatedCo2 = profile.getAccumulatedCo2();
          // read profile.avatar
          profileAvatar = profile.getAvatar();
          // read profile.userName
          profileUserName = profile.getUserName();
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // Example: setProfile alone gives flags 0x2, and 0x2 & 0x6 is nonzero. The balance float
        // is boxed into setProgress and the CO2 string becomes the child's label, and each of
        // these calls marks the child dirty.
        this.statsInclude.setProgress(profileBalanceRp);
        this.statsInclude.setLabel(profileAccumulatedCo2);
        TextViewBindingAdapter.setText(this.emailView, profileEmail);
        ViewUtils.loadImage(this.avatarView, profileAvatar, false);
        TextViewBindingAdapter.setText(this.nameView, profileUserName);
    }
    // Runs after the setters above, so the child's views pick up the values just passed in during
    // this same pass.
    executeBindingsOn(statsInclude);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): stats
      flag 1 (0x2L): profile
    flag mapping end*/
}
