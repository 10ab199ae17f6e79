/*
 * Shows one leaderboard row: a LeaderboardItem's user supplies the avatar, user name and bird
 * count shown in the row's image and two text views. setLeaderboardItem stores the item, sets
 * dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2. executeBindings refreshes all
 * three views whenever either bit is set. No observables are watched, so later changes inside the
 * item or user appear only after the item is set again or the binding is invalidated.
 */
package com.solsalia.lib.bird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalia.domain.domainmodel.LeaderBoardUser;
import com.solsalia.lib.bird.BindingVariables;
import com.solsalia.lib.bird.leaderboard.LeaderboardItem;
import com.solsalia.viewsutil.ViewBindings;

public class LeaderBoardItemBinding extends ItemLeaderboardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public LeaderBoardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found through the layout's binding tags: 0 is the row layout, 1 the
        // name, 2 the score and 3 the avatar. No views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
     
    private LeaderBoardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change events, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags so the views' tags are free once mapping is done.
        this.avatarImage.setTag(null);
        this.rowLayout.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value. Bit 0x2 alone still falls inside mask 0x3, so
            // the first bind fills every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BindingVariables.MODEL is accepted; any other id returns false.
        if (BindingVariables.MODEL == variableId) {
            setLeaderboardItem((LeaderboardItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLeaderboardItem(LeaderboardItem leaderboardItem) {
        this.mLeaderboardItem = leaderboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaderBoardUser user = null;
        int userBirds = 0;
        java.lang.String userGetAvatar = null;
        java.lang.String userGetUserName = null;
        java.lang.String stringValueOfUserBirds = null;
        LeaderboardItem leaderboardItem = mLeaderboardItem;

        // With a null item or null user, avatar and name stay null and userBirds stays 0, so the
        // score shows "0". A user with 12 birds shows "12".
        if ((dirtyFlags & 0x3L) != 0) {
                if (leaderboardItem != null) {
                    // read leaderboardItem.user
                    user = leaderboardItem.getUser();
                }

                if (user != null) {
                    // read leaderboardItem.user.avatar
                    userGetAvatar = user.getAvatar();
                    // read leaderboardItem.user.userName
                    userGetUserName = user.getUserName();
                    // read leaderboardItem.user.birds
                    userBirds = user.getBirds();
                }
                // read String.valueOf(leaderboardItem.user.birds)
                stringValueOfUserBirds = String.valueOf(userBirds);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.avatarImage, userGetAvatar, null);
            TextViewBindingAdapter.setText(this.nameText, userGetUserName);
            TextViewBindingAdapter.setText(this.scoreText, stringValueOfUserBirds);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaderboardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
