/*
 * Binds a FeedbackViewModel to the feedback form. Its submitEnabled flag, feedback text and photo
 * Uri observables drive the buttons, input, progress bar and image preview, and edits in the input
 * flow back into the feedback text. setViewModel, or a change in one observable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the lock
 * and refreshes only the views whose mask overlaps them. updateRegistration ties each observable
 * to local field ids 0 to 2, which onFieldChange maps back to a bit.
 */
package com.solsalia.lib.feedback.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.solsalia.lib.feedback.FeedbackViewModel;
import com.solsalia.lib.feedback.PropertyIds;
import com.solsalia.lib.feedback.ViewIds;
import com.solsalia.lib.feedback.listener.PositionClickListener;
import com.solsalia.viewsutil.ViewBindings;

public class FeedbackBinding extends FeedbackBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The guideline and hint text land in slots 6 and 7 of the bindings array by id. Slots 0
        // to 5 are found from the layout's binding tags, which the constructor then clears.
        sViewsWithIds.put(ViewIds.guidelineId, 6);
        sViewsWithIds.put(ViewIds.hintTextId, 7);
    }
    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    // writes the edited text back into the view model
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String feedbackInputTextString = TextViewBindingAdapter.getTextString(feedbackInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedbackText != null
            boolean viewModelFeedbackTextJavaLangObjectNull = false;
            FeedbackViewModel viewModel = mViewModel;
            ObservableField<java.lang.String> viewModelFeedbackText = null;

            // If the view model or its feedbackText is null, the typed text is dropped. Otherwise
            // setting the field makes it notify, which marks bit 0x4 and rebinds;
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so this
            // does not loop.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedbackText = viewModel.getFeedbackText();

                viewModelFeedbackTextJavaLangObjectNull = (viewModelFeedbackText) != (null);
                if (viewModelFeedbackTextJavaLangObjectNull) {

                    viewModelFeedbackText.set(((java.lang.String) feedbackInputTextString));
                }
            }
        }
    };

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
     
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for the observables registered in executeBindings: id 0
        // for submitEnabled, 1 for photoUri and 2 for feedbackText.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[1]
            , (EditText) bindings[2]
            , (Guideline) bindings[6]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[5]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[7]
            );
        this.primaryButton.setTag(null);
        this.feedbackInput.setTag(null);
        this.attachmentPreview.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.secondaryButton.setTag(null);

        // Stores this binding on the root view so it can be looked up from there later.
        setRootTag(root);

        // listeners
        primaryClickListener = new PositionClickListener(this, 1);
        secondaryClickListener = new PositionClickListener(this, 2);
        // Runs last so the first bind sees the listeners already created.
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
            // Assigns rather than ORs bit 0x10, which every mask in executeBindings includes. A
            // full invalidation therefore refreshes all views, and it is the only case that
            // attaches the text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration; a true result means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoUri((ObservableField<Uri>) object, fieldId);
            case 2 :
                return onChangeViewModelFeedbackText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        // Only PropertyIds.ALL (0) counts, the id ObservableBoolean and ObservableField send when
        // their value is set; any other id is ignored.
        if (fieldId == PropertyIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUri(ObservableField<Uri> viewModelPhotoUri, int fieldId) {
        if (fieldId == PropertyIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackText(ObservableField<String> viewModelFeedbackText, int fieldId) {
        if (fieldId == PropertyIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                FeedbackViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                FeedbackViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showPhotoOptions();
                }
                break;
            }
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only VIEW_MODEL (6) is accepted and other ids return false. A variable of the wrong type
        // fails the cast with ClassCastException.
        if (PropertyIds.VIEW_MODEL == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1c and 0x1a, so a new view model re-reads all three
            // observables and moves each registration to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(PropertyIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Uri> viewModelPhotoUri = null;
        android.net.Uri viewModelPhotoUriGet = null;
        ObservableField<String> viewModelFeedbackText = null;
        java.lang.String viewModelFeedbackTextGet = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        boolean viewModelSubmitDisabled = false;
        boolean viewModelSubmitEnabledGet = false;
        FeedbackViewModel viewModel = mViewModel;

        // Example: when photoUri changes, dirtyFlags is 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are 0,
        // while 0x2 & 0x1a is 0x2, so only the preview image is read and updated.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Called even with null so that a registration on a previous view model's
                    // observable is dropped.
                    updateRegistration(0, viewModelSubmitEnabled);

                    // With no view model or no field, submitEnabled reads false. The buttons are
                    // then not clickable, the input is disabled, and true is passed to setVisible
                    // for the progress bar.
                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }

                    // the progress bar shows while submitting is disabled
                    viewModelSubmitDisabled = !viewModelSubmitEnabledGet;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.feedbackText
                        viewModelFeedbackText = viewModel.getFeedbackText();
                    }
                    updateRegistration(2, viewModelFeedbackText);

                    if (viewModelFeedbackText != null) {
                        // read viewModel.feedbackText.get()
                        viewModelFeedbackTextGet = viewModelFeedbackText.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.photoUri
                            viewModelPhotoUri = viewModel.getPhotoUri();
                        }
                        updateRegistration(1, viewModelPhotoUri);

                        if (viewModelPhotoUri != null) {
                            // read viewModel.photoUri.get()
                            viewModelPhotoUriGet = viewModelPhotoUri.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The third argument sets whether the button is clickable, so both buttons stop
            // responding while submitEnabled is false.
            ViewBindingAdapter.setOnClick(this.primaryButton, this.primaryClickListener, viewModelSubmitEnabledGet);
            this.feedbackInput.setEnabled(viewModelSubmitEnabledGet);
            ViewBindings.setVisible(this.progressBar, viewModelSubmitDisabled);
            ViewBindingAdapter.setOnClick(this.secondaryButton, this.secondaryClickListener, viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.feedbackInput, viewModelFeedbackTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation. The before-change and on-change callbacks are
            // null, so only textWatcher reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.feedbackInput, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setImageUri(this.attachmentPreview, viewModelPhotoUriGet);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.photoUri
        flag 2 (0x4L): viewModel.feedbackText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
