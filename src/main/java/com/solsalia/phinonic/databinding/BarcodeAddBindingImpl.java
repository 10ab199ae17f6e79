/*
 * Keeps the barcode-add layout in step with an AddBarcodeViewModel. A change to the view model, or
 * to its barcodeInput, barcodes or loading observables, sets a bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. Typing in the barcode field flows back through mTextWatcher into
 * viewModel.barcodeInput. Click listeners are cached objects that are pointed at the current view
 * model whenever the loading, view-model or full-refresh bit is set.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.ui.barcode.add.AddBarcodeViewModel;
import com.solsalia.phinonic.util.ViewUtils;

public class BarcodeAddBindingImpl extends BarcodeAddBinding  {

    /**
     * Both are null here, so mapBindings collects the six views only through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mRoot;
    // listeners
    private SubmitClickListener mSubmitListener;
    /**
     * Both listeners are created lazily in executeBindings and reused after that; bindViewModel
     * only swaps the view model that clicks are forwarded to.
     */
    private ScanClickListener mScanListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into
        // viewModel.barcodeInput, doing nothing if the view model or that field is null. Setting
        // the field fires onChangeViewModelBarcodeInput, so the next pass writes the same text
        // back to the EditText.
        @Override
        public void onChange() {
            java.lang.String callbackArg_18 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(barcodeInput);
            // viewModel
            AddBarcodeViewModel viewModel = BarcodeAddBindingImpl.this.viewModel;
            // viewModel.barcodeInput != null
            boolean viewModelBarcodeInputJavaLangObjectNull = false;
            // viewModel.barcodeInput
            androidx.databinding.ObservableField<java.lang.String> viewModelBarcodeInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBarcodeInput = viewModel.barcodeInput;

                viewModelBarcodeInputJavaLangObjectNull = (viewModelBarcodeInput) != (null);
                if (viewModelBarcodeInputJavaLangObjectNull) {




                    viewModelBarcodeInput.set(((java.lang.String) (callbackArg_18)));
                }
            }
        }
    };

    /**
     * mapBindings returns six views indexed by binding tag: 0 is the root FrameLayout, 1 the
     * barcode input, 2 the image, 3 the save button, 4 the list and 5 the progress bar.
     */
    public BarcodeAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BarcodeAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots are reserved, with ids 0 to 3 matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        // Tags that held binding markers are cleared once mapBindings has collected the views.
        this.progressBar.setTag(null);
        this.saveButton.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.barcodeInput.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. Bit 0x10 alone is in every mask in
            // executeBindings, so every view is rebound and the text watcher is attached again.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; there are no included child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false so the caller knows nothing
        // was set.
        if (6 == variableId) {
            setViewModel((AddBarcodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AddBarcodeViewModel viewModel) {
        // Registering the view model as local field 3 means its own change notifications with
        // field id 0 mark bit 0x8. Passing null drops the old registration.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model rebinds all views. It does not
            // reattach the text watcher, which needs bit 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that was given to updateRegistration; a true result
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBarcodeInput((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBarcodes((androidx.databinding.ObservableList) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((AddBarcodeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AddBarcodeViewModel viewModel, int fieldId) {
        // Only field id 0 counts as a change. Notifications for any other property id return false
        // and cause no rebind, and the three handlers below follow the same rule with their own
        // bits.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBarcodes(androidx.databinding.ObservableList<com.solsalia.phinonic.model.BarcodeModel> viewModelBarcodes, int fieldId) {
        // Sets bit 0x2, which only mask 0x1a contains, so only the list is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBarcodeInput(androidx.databinding.ObservableField<java.lang.String> viewModelBarcodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshots the flags and clears them in one locked step. A change reported while
            // views are being updated therefore sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelBarcodeInput = null;
        androidx.databinding.ObservableList<com.solsalia.phinonic.model.BarcodeModel> viewModelBarcodes = null;
        boolean viewModelLoadingGetValue = false;
        com.solsalia.phinonic.ui.barcode.add.AddBarcodeViewModel viewModel = this.viewModel;
        java.lang.String viewModelBarcodeInputGetValue = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        SubmitClickListener viewModelOnSubmitClick = null;
        ScanClickListener viewModelOnScanClick = null;

        // Mask 0x19 is the barcodeInput bit 0x1 plus the view-model and full-refresh bits. For
        // example, typing sets only 0x1; 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c
        // are both 0, so only the text is rebound.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.barcodeInput
                    viewModelBarcodeInput = viewModel.barcodeInput;
                }
            // Runs even when the view model or its field is null, so a null value unregisters
            // whatever ObservableField was watched before.
            updateRegistration(0, viewModelBarcodeInput);


            if (viewModelBarcodeInput != null) {
                // read viewModel.barcodeInput.get()
                viewModelBarcodeInputGetValue = viewModelBarcodeInput.get();
            }
        }
        // Mask 0x1a pairs the barcodes bit 0x2 with the shared view-model and refresh bits.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.barcodes
                    viewModelBarcodes = viewModel.barcodes;
                }
            // Uses the ObservableList overload of updateRegistration because barcodes is a list type rather than a single value.
            updateRegistration(1, viewModelBarcodes);
        }
        // Mask 0x1c covers loading. The listeners are also rebuilt here, so they refresh only when
        // loading, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            updateRegistration(2, viewModelLoading);


            // If the loading field is null the value stays false, so the progress bar gets false
            // and both click targets stay enabled.
            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGetValue = viewModelLoading.get();
            }


                // With a null view model both listener variables stay null, and setOnClick
                // receives no listener.
                if (viewModel != null) {
                    // read (viewModel)::onSubmitClick
                    viewModelOnSubmitClick = (((mSubmitListener == null) ? (mSubmitListener = new SubmitClickListener()) : mSubmitListener).bindViewModel(viewModel));
                    // read (viewModel)::onScanClick
                    viewModelOnScanClick = (((mScanListener == null) ? (mScanListener = new ScanClickListener()) : mScanListener).bindViewModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Shares mask 0x1c with the block above, which filled viewModelLoadingGetValue and
            // both listeners.
            ViewUtils.setVisible(this.progressBar, viewModelLoadingGetValue);
            // the buttons are clickable only while nothing is loading
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.saveButton, viewModelOnSubmitClick, !viewModelLoadingGetValue);
            // The image view is given ScanClickListener, which calls onScanClick, and the save
            // button is given SubmitClickListener, which calls onSubmitClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageView, viewModelOnScanClick, !viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // viewModelBarcodes is null when the view model or its list is null, and it is handed
            // to ViewUtils.setItems as is.
            ViewUtils.setItems(this.recyclerView, viewModelBarcodes);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // On the first pass this runs before the watcher below is attached, so setting the
            // initial text does not echo back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeInput, viewModelBarcodeInputGetValue);
        }
        // The watcher is attached only on a full refresh, once for the life of the binding unless
        // invalidateAll is called again.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.barcodeInput, null, null, null, mTextWatcher);
        }
    }
    // Listener Stub Implementations
    public static class ScanClickListener implements android.view.View.OnClickListener{
        private AddBarcodeViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because bindViewModel is only called with a non-null view
            // model and the listener is attached only after that call.
            this.value.onScanClick(arg0); 
        }
        /**
         * Stores the view model and returns this, or null when given null, so the result can be
         * passed straight to setOnClick.
         */
        public ScanClickListener bindViewModel(AddBarcodeViewModel value) { 
            this.value = value;
            return value == null ? null : this; 
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private AddBarcodeViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
        public SubmitClickListener bindViewModel(AddBarcodeViewModel value) { 
            this.value = value;
            return value == null ? null : this; 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.barcodeInput
        flag 1 (0x2L): viewModel.barcodes
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
