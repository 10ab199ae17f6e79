/*
 * Binds an image viewer layout to an ImageViewerViewModel. setViewModel, or a change in the
 * model's imageUri or isVisible observables, sets bits in mDirtyFlags and requests a rebind;
 * executeBindings reads and clears those bits, then updates only the views whose inputs changed.
 * Registration slots 0, 1 and 2 watch imageUri, the model and isVisible, and onFieldChange turns
 * each slot's callback into its bit. The close and save listeners are reused wrappers that forward
 * clicks from actionButton and fab to the model.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageViewerBindingImpl extends com.solsalia.phinonic.databinding.ImageViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views here, so every view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // click listeners, created on first bind and reused
    @Nullable
    private SaveClickListener saveListener;
    @Nullable
    private CloseClickListener closeListener;

    public ImageViewerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from binding tags: 0 is the root CoordinatorLayout, 1
        // image, 2 actionButton and 3 fab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable registration slots, 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once each view is held in a field.
        this.actionButton.setTag(null);
        this.fab.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes all three views even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests, so this one bit forces a full
                // refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id changes nothing and returns false.
        if (6 == variableId) {
            setViewModel((com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel viewModel) {
        // Slot 1 watches the view model itself; null drops the previous registration.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new view model rewrites the listeners, fab's
            // visibility and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers given to updateRegistration; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUri((androidx.databinding.ObservableField<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(androidx.databinding.ObservableField<android.net.Uri> viewModelImageUri, int fieldId) {
        // Only fieldId 0, a whole-value change, sets a bit; other ids return false and request
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel viewModel, int fieldId) {
        // A whole-model notification sets bit 0x2, the same bit setViewModel sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.databinding.ObservableBoolean viewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x4 reaches only the fab visibility blocks.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change during this pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model, both listeners stay null, viewModelIsVisibleGet stays false and
        // the Uri stays null, and those values are written to the views.
        androidx.databinding.ObservableField<android.net.Uri> viewModelImageUri = null;
        boolean viewModelIsVisibleGet = false;
        com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel viewModel = mViewModel;
        android.net.Uri viewModelImageUriGet = null;
        CloseClickListener viewModelOnCloseClicked = null;
        SaveClickListener viewModelOnSaveClicked = null;
        androidx.databinding.ObservableBoolean viewModelIsVisible = null;

        // 0xf covers all four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is the model and invalidate-all bits; the listeners depend on nothing else, so
            // an imageUri or isVisible change leaves them alone.
            if ((dirtyFlags & 0xaL) != 0) {

                    // The wrappers are created once and repointed at the current model on later
                    // passes.
                    if (viewModel != null) {
                        // read viewModel::onCloseClicked
                        if (closeListener == null) {
                            closeListener = new CloseClickListener();
                        }

                        viewModelOnCloseClicked = closeListener.setValue(viewModel);

                        // read viewModel::onSaveClicked
                        if (saveListener == null) {
                            saveListener = new SaveClickListener();
                        }

                        viewModelOnSaveClicked = saveListener.setValue(viewModel);
                    }
            }
            // 0xb adds imageUri's bit 0x1 to the model and invalidate-all bits.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                            // read viewModel.imageUri
                            viewModelImageUri = viewModel.imageUri;
                    }
                    // Re-registering moves the watch to the current model's imageUri, or drops it
                    // when the model is null.
                    updateRegistration(0, viewModelImageUri);


                    if (viewModelImageUri != null) {
                        // read viewModel.imageUri.get()
                        viewModelImageUriGet = viewModelImageUri.get();
                    }
            }
            // 0xe adds isVisible's bit 0x4 to the model and invalidate-all bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                            // read viewModel.isVisible
                            viewModelIsVisible = viewModel.isVisible;
                    }
                    updateRegistration(2, viewModelIsVisible);


                    if (viewModelIsVisible != null) {
                        // read viewModel.isVisible.get()
                        viewModelIsVisibleGet = viewModelIsVisible.get();
                    }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // actionButton gets the close listener and fab the save listener; both are null
                // when the model is null.
                this.actionButton.setOnClickListener(viewModelOnCloseClicked);
                this.fab.setOnClickListener(viewModelOnSaveClicked);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // setVisible gets false when the model or its isVisible field is missing.
                com.solsalia.phinonic.util.BindingUtils.setVisible(this.fab, viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Example: a new imageUri sets bit 0x1; 0x1 & 0xb is nonzero while 0x1 & 0xa and
                // 0x1 & 0xe are zero, so only this call runs, receiving the current Uri or null.
                com.solsalia.phinonic.util.BindingUtils.imageViewer(this.image, viewModelImageUriGet);
        }
    }

    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel value;
        public CloseClickListener setValue(com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel value) {
            // Returns null for a null model, so the button gets no listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the stored model's onCloseClicked.
            this.value.onCloseClicked(arg0); 
        }
    }
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel value;
        public SaveClickListener setValue(com.solsalia.phinonic.ui.imageviewer.ImageViewerViewModel value) {
            // Same null rule: a null model leaves fab without a listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the stored model's onSaveClicked.
            this.value.onSaveClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUri
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
