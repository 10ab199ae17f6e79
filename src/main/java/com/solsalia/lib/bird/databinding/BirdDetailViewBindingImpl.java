/*
 * Binds a BirdDetailViewModel's bird to the detail screen's name, count, image and description
 * views. Setting the model or invalidating sets bits in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads the bird
 * through null-guarded calls, and pushes the values to the views. No observable fields are
 * watched, so changes inside the model show only after setViewModel or invalidateAll is called
 * again.
 */
package com.solsalia.lib.bird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalia.lib.bird.BindingVariables;
import com.solsalia.lib.bird.BirdViewIds;
import com.solsalia.lib.bird.detail.BirdDetailViewModel;

public class BirdDetailViewBindingImpl extends BirdDetailViewBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the four views found by id in slots 5 to 8 of the nine-slot bindings array; slots 0 to 4
   * hold the root coordinator and the views found through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(BirdViewIds.appBar, 5);
    sViewsWithIds.put(BirdViewIds.collapsingToolbar, 6);
    sViewsWithIds.put(BirdViewIds.toolbar, 7);
    sViewsWithIds.put(BirdViewIds.extraText, 8);
  }
  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  public BirdDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BirdDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
    this.countText.setTag(null);
    this.nameText.setTag(null);
    this.birdImage.setTag(null);
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.descriptionText.setTag(null);
    // invalidateAll sets the invalidate-all flag, so the first bind applies every value.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The model is stored before bit 0x1 is set, so the pending bind reads the new model and
   * reapplies every bird value.
   */
  public void setViewModel(BirdDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.MODEL);
    super.requestRebind();
  }
  /**
   * Accepts only BindingVariables.MODEL and returns false for other ids; a value of the wrong type
   * fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.MODEL == variableId) {
      setViewModel((BirdDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public boolean hasPendingBindings() {
      // Any set bit counts as pending; after construction, bit 0x2 stays set until the first bind
      // runs.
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
      // Assigns the flags rather than ORing them; 0x2 alone still falls inside the 0x3 mask that
      // executeBindings tests, so every view is rebound.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

     @Override
     protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    // The local field count is 0, so no observable is registered and no field change triggers a
    // rebind.
    return false;
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives mid-bind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    // viewModel
    com.solsalia.lib.bird.detail.BirdDetailViewModel viewModel = this.viewModel;
    // viewModel.bird
    com.solsalia.domain.domainmodel.BirdModel viewModelBird = null;
    // viewModel.bird.getCount()
    java.lang.Integer viewModelBirdGetCount = null;
    // viewModel.bird.getBirdName()
    java.lang.String viewModelBirdGetBirdName = null;
    // String.valueOf(viewModel.bird.getCount())
    java.lang.String stringValueOfViewModelBirdGetCount = null;
    // viewModel.bird.getBirdImage()
    java.lang.String viewModelBirdGetBirdImage = null;
    // viewModel.bird.getDescription()
    java.lang.String viewModelBirdGetDescription = null;

    // Either bit rebinds all four views; with a null model or bird, every value stays null and the
    // views receive null.
    if ((dirtyFlags & 0x3L) != 0) {


        if (viewModel != null) {
            // read viewModel.bird
            viewModelBird = viewModel.getBird();
        }


        if (viewModelBird != null) {
            // read viewModel.bird.getCount()
            viewModelBirdGetCount = viewModelBird.getCount();
            // read viewModel.bird.getBirdName()
            viewModelBirdGetBirdName = viewModelBird.getBirdName();
            // read viewModel.bird.getBirdImage()
            viewModelBirdGetBirdImage = viewModelBird.getBirdImage();
            // read viewModel.bird.getDescription()
            viewModelBirdGetDescription = viewModelBird.getDescription();
        }


        // read String.valueOf(viewModel.bird.getCount())
        stringValueOfViewModelBirdGetCount = String.valueOf(safeUnbox(viewModelBirdGetCount));
    }
    // The count is shown as text: safeUnbox maps a null count to 0, giving "0", and a count of 12
    // gives "12".
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfViewModelBirdGetCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelBirdGetBirdName);
        com.solsalia.viewsutil.ViewBindings.loadImage(this.birdImage, viewModelBirdGetBirdImage, true);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelBirdGetDescription);
    }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
