/*
 * Keeps the campaign detail layout in step with a CampaignDetailViewModel. The view model's
 * loading, startDateText and campaignDetails observables are watched as local fields 0 to 2. Each
 * change sets its own bit in mDirtyFlags under a lock and requests a rebind. executeBindings then
 * takes and clears the bits and refreshes only the matching views: the progress bar for loading,
 * the date label for startDateText, and the caption, description, image, terms, title and url
 * views for campaignDetails. Binding is one-way, since no inverse listener writes back to the view
 * model.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.ui.campaignDetail.CampaignDetailViewModel;
import com.solsalia.phinonic.util.ViewUtils;

public class CampaignDetailBindingImpl extends CampaignDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 9 to 14, so mapBindings
        // places them after the bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solsalia.phinonic.app.R.id.appbarLayoutCampaign, 9);
        sViewsWithIds.put(com.solsalia.phinonic.app.R.id.collapsingToolbarCampaign, 10);
        sViewsWithIds.put(com.solsalia.phinonic.app.R.id.toolbar, 11);
        sViewsWithIds.put(com.solsalia.phinonic.app.R.id.descriptionLabel, 12);
        sViewsWithIds.put(com.solsalia.phinonic.app.R.id.termsLabel, 13);
        sViewsWithIds.put(com.solsalia.phinonic.app.R.id.ctaButton, 14);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;

    public CampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 is the root CoordinatorLayout, 1 to 8 are the bound views and 9 to 14
        // are the views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CampaignDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are watched: loading as 0, startDateText as 1 and campaignDetails as
        // 2, the ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Only views with binding expressions carry binding tags, so ctaButton, the toolbar and
        // the other id-only views are left untouched.
        this.progressBar.setTag(null);
        this.captionView.setTag(null);
        this.labelView.setTag(null);
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.termsView.setTag(null);
        this.titleView.setTag(null);
        this.urlView.setTag(null);
        setRootTag(root);
        // The first pass is a full refresh through bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone matches every mask in executeBindings, so every view is rebound. It
            // replaces any pending bits rather than adding to them.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the only one handled; any other id returns false.
        if (6 == variableId) {
            setViewModel((CampaignDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CampaignDetailViewModel viewModel) {
        // The view model object itself is not registered for notifications, so its own property
        // changes mark no bit; only replacing it here, or invalidateAll, refreshes the views for
        // it.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new view model rebinds all views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the ids passed to updateRegistration in executeBindings, and a true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStartDateText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCampaignDetails((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        // Only field id 0 is treated as a change; other ids return false and leave the flags
        // alone. The two handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartDateText(androidx.databinding.ObservableField<java.lang.String> viewModelStartDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCampaignDetails(androidx.databinding.ObservableField<com.solsalia.phinonic.model.CampaignDetails> viewModelCampaignDetails, int fieldId) {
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
            // Reads and clears the flags in one locked step, so a change that arrives while views
            // are being updated sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartDateTextGetValue = null;
        java.lang.String detailsTitle = null;
        java.lang.String detailsImageUrl = null;
        java.lang.String detailsUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDateText = null;
        java.lang.String detailsTerms = null;
        com.solsalia.phinonic.model.CampaignDetails detailsValue = null;
        androidx.databinding.ObservableField<com.solsalia.phinonic.model.CampaignDetails> campaignDetails = null;
        com.solsalia.phinonic.ui.campaignDetail.CampaignDetailViewModel viewModel = this.viewModel;
        java.lang.String detailsCaption = null;
        java.lang.String detailsDescription = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // Mask 0x19 is the loading bit 0x1 with the view-model bit 0x8 and the full-refresh bit
        // 0x10. For example, a loading change sets 0x1; 0x1 & 0x19 is nonzero, while 0x1 & 0x1a
        // and 0x1 & 0x1c are 0, so only the progress bar is updated.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Called even with null, which drops the previously watched ObservableBoolean so that
            // a replaced view model's old field stops causing rebinds.
            updateRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Mask 0x1a pairs the startDateText bit 0x2 with the shared view-model and refresh bits.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDateText
                    viewModelStartDateText = viewModel.getStartDateText();
                }
            updateRegistration(1, viewModelStartDateText);


            if (viewModelStartDateText != null) {
                // read viewModel.startDateText.get()
                viewModelStartDateTextGetValue = viewModelStartDateText.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.campaignDetails
                    campaignDetails = viewModel.getCampaignDetails();
                }
            // Only the ObservableField holding the CampaignDetails is watched. Replacing the whole
            // details object marks bit 0x4, but this binding registers nothing inside the details
            // object.
            updateRegistration(2, campaignDetails);


            if (campaignDetails != null) {
                // read viewModel.campaignDetails.get()
                detailsValue = campaignDetails.get();
            }


            // With no field or no value, every detail string stays null, so the text views receive
            // null and loadImage receives a null url.
            if (detailsValue != null) {
                // read viewModel.campaignDetails.get().title
                detailsTitle = detailsValue.getTitle();
                // read viewModel.campaignDetails.get().imageUrl
                detailsImageUrl = detailsValue.getImageUrl();
                // read viewModel.campaignDetails.get().url
                detailsUrl = detailsValue.getUrl();
                // read viewModel.campaignDetails.get().terms
                detailsTerms = detailsValue.getTerms();
                // read viewModel.campaignDetails.get().caption
                detailsCaption = detailsValue.getCaption();
                // read viewModel.campaignDetails.get().description
                detailsDescription = detailsValue.getDescription();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewUtils.setVisible(this.progressBar, viewModelLoadingGet);
        }
        // Every view fed by campaignDetails is refreshed together from the strings gathered above.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, detailsCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, detailsDescription);
            ViewUtils.loadImage(this.imageView, detailsImageUrl, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsView, detailsTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, detailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlView, detailsUrl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // startDateText may be null; the raw string is passed to ViewUtils.setDateText
            // unchanged.
            ViewUtils.setDateText(this.labelView, viewModelStartDateTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.startDateText
        flag 2 (0x4L): viewModel.campaignDetails
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
