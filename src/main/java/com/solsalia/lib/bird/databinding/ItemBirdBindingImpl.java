/*
 * Binds one BirdItem to a list row, showing its bird's count, name and image. setBird and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes the bits under lock,
 * walks the item and then bird.getBird() with null checks, and writes all three views whenever
 * either bit is set. No observable fields are watched, so a changed item shows only after setBird
 * is called again.
 */
package com.solsalia.lib.bird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalia.lib.bird.BindingVariables;
import com.solsalia.lib.bird.BirdItem;

public class ItemBirdBindingImpl extends ItemBirdBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is found by id; all four slots, the card root and three views, come from
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final androidx.cardview.widget.CardView card;

  public ItemBirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemBirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.countText.setTag(null);
    this.birdImage.setTag(null);
    this.nameText.setTag(null);
    this.card = (androidx.cardview.widget.CardView) bindings[0];
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setBird(BirdItem bird) {
    this.bird = bird;
    synchronized(this) {
      // Bit 0x1 falls in the 0x3 mask tested in executeBindings, so the whole row is rewritten.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.MODEL);
    super.requestRebind();
  }
  /**
   * Accepts only BindingVariables.MODEL and returns false for other ids; a value of the wrong type
   * throws ClassCastException from the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.MODEL == variableId) {
      setBird((BirdItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 instead of ORing it, which still lands in the 0x3 mask and rewrites every
      // view.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

     @Override
     protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    // With a local field count of 0, nothing is registered, so this never requests a rebind.
    return false;
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setBird that arrives during the bind
        // leaves new bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    // bird
    com.solsalia.lib.bird.BirdItem bird = this.bird;
    // bird.bird
    com.solsalia.domain.domainmodel.BirdModel birdBird = null;
    // bird.bird.getCount()
    java.lang.Integer birdBirdGetCount = null;
    // String.valueOf(bird.bird.getCount())
    java.lang.String stringValueOfBirdBirdGetCount = null;
    // bird.bird.getBirdImage()
    java.lang.String birdBirdGetBirdImage = null;
    // bird.bird.getBirdName()
    java.lang.String birdBirdGetBirdName = null;

    // A null item or null inner bird leaves every value null, and safeUnbox then turns the count
    // into "0"; a row whose count is 7 shows "7".
    if ((dirtyFlags & 0x3L) != 0) {


        if (bird != null) {
            // read bird.bird
            birdBird = bird.getBird();
        }


        if (birdBird != null) {
            // read bird.bird.getCount()
            birdBirdGetCount = birdBird.getCount();
            // read bird.bird.getBirdImage()
            birdBirdGetBirdImage = birdBird.getBirdImage();
            // read bird.bird.getBirdName()
            birdBirdGetBirdName = birdBird.getBirdName();
        }


        // read String.valueOf(bird.bird.getCount())
        stringValueOfBirdBirdGetCount = String.valueOf(safeUnbox(birdBirdGetCount));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfBirdBirdGetCount);
        // The third argument is a null Boolean here, whereas the detail screen passes true.
        com.solsalia.viewsutil.ViewBindings.loadImage(this.birdImage, birdBirdGetBirdImage, (java.lang.Boolean) null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, birdBirdGetBirdName);
    }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bird
        flag 1 (0x2L): null
    flag mapping end*/
}
