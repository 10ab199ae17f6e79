/*
 * Drives the bird list screen from a BirdViewModel: its empty flag toggles the empty container's
 * visibility, and its loading flag drives the refresh indicator. The two ObservableBoolean fields
 * are watched in local slots 0 and 1, so flipping either one sets its own dirty bit and requests a
 * rebind without a new setViewModel call. executeBindings snapshots the bits, re-registers
 * listeners on the fields the current model returns, and updates only the views whose bits are
 * set.
 */
package com.solsalia.lib.bird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalia.lib.bird.BindingVariables;
import com.solsalia.lib.bird.BirdViewIds;
import com.solsalia.lib.bird.BirdViewModel;

public class BirdsFragmentBindingImpl extends BirdsFragmentBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only birdList is found by id, in slot 3; slots 0 to 2 come from binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(BirdViewIds.birdList, 3);
  }
  // views
  private final android.widget.FrameLayout container;

  public BirdsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BirdsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots back the registrations made in executeBindings: slot 0 for empty and
    // slot 1 for loading.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.emptyContainer.setTag(null);
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x4 lies in both the 0xd and 0xe masks, so a new model causes both flags to be reread and
   * re-registered.
   */
  public void setViewModel(BirdViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.MODEL);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.MODEL == variableId) {
      setViewModel((BirdViewModel) variable);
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
      // 0x8 alone falls in both masks, so both views update on the next bind.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

     @Override
     protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0: {
                return onEmptyChanged((androidx.databinding.ObservableBoolean) localFieldObject, fieldId);
            }
            case 1: {
                return onRefreshingChanged((androidx.databinding.ObservableBoolean) localFieldObject, fieldId);
            }
        }
        return false;
    }
private boolean onEmptyChanged(androidx.databinding.ObservableBoolean localFieldObject, int fieldId) {
    switch (fieldId) {
        // Only a whole-object change with id ALL is handled, which is the id ObservableBoolean
        // uses to report a new value; returning true makes the base class request a rebind.
        case BindingVariables.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
private boolean onRefreshingChanged(androidx.databinding.ObservableBoolean localFieldObject, int fieldId) {
    switch (fieldId) {
        // Same rule as onEmptyChanged, but sets bit 0x2 for the refresh indicator.
        case BindingVariables.ALL: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solsalia.lib.bird.BirdViewModel viewModel = this.viewModel;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelEmptyGet = false;
        boolean viewModelLoadingGet = false;

        // Mask 0xf covers every input bit, and the inner masks split them: 0xd is empty, model and
        // invalidate-all, and 0xe is loading, model and invalidate-all. Example: toggling loading
        // sets only 0x2, so 0x2 & 0xd is 0 and the empty container is left alone while the refresh
        // layout updates.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Moves the slot 0 listener to the current model's empty field, or drops it
                    // when that field is null, so changes on a replaced model's field no longer
                    // rebind this view.
                    updateRegistration(0, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Same re-registration as for empty, in slot 1 for the loading field.
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // A null model or empty field leaves the flag false, so the container becomes GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyContainer.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        // A null model or loading field passes false to setRefreshing.
        if ((dirtyFlags & 0xeL) != 0) {

            com.solsalia.viewsutil.ViewBindings.setRefreshing(this.refreshLayout, viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.empty.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.empty.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
