/*
 * Keeps the profile edit form and an EditProfileViewModel in step in both directions. A registered
 * observable that changes reaches onFieldChange, which only sets a dirty bit. executeBindings
 * later takes and clears those bits under the instance lock, rereads just the affected
 * observables, registers on them again and pushes their values into the views. Edits in eight text
 * inputs flow back through inverse listeners that write into the matching ObservableField, which
 * then marks that field dirty in turn. The constructor's invalidateAll makes the first pass set
 * every view and attach the text watchers, and setViewModel sets bit 0x800, which every field mask
 * includes.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.profile.edit.EditProfileViewModel;
import com.solsalia.phinonic.util.ViewUtils;

/**
 * Binding for the profile edit layout. Each observable on the view model has one dirty bit:
 * state 0x1, phone 0x2, countryCode 0x4, street 0x8, userName 0x10, referralEmpty 0x20,
 * avatarUploadEnabled 0x40, postalCode 0x80, loading 0x100, email 0x200, avatarUrl 0x400, the view
 * model itself 0x800, referral 0x1000. Bit 0x2000 marks a full rebind. The local field id of each
 * observable is the position of its bit, so state is 0 and referral is 12.
 */
public class ProfileEditBindingImpl extends ProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives three views found by id the slots 13, 14 and 15 of the 16-slot array that mapBindings
     * fills; slot 0 is the root and slots 1 to 12 are the bound views cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profileContainer, 13);
        sViewsWithIds.put(R.id.layout_referral, 14);
        sViewsWithIds.put(R.id.addressContainer, 15);
    }
    // views
    @NonNull
    private final FrameLayout rootContainer;
    // listeners
    @Nullable
    private CountryCodeClickListener countryCodeClickListener;
    /**
     * The three click listener objects are created on the first pass that has a view model and
     * reused after that; each later pass only swaps the view model they forward to through
     * setValue.
     */
    @Nullable
    private SubmitClickListener submitClickListener;
    @Nullable
    private UploadClickListener uploadClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener firstNameTextWatcher = new InverseBindingListener() {
        // Copies the edited text back into viewModel.countryCode. Nothing is written while the view
        // model or the field is null, so early edits are dropped rather than failing.
        @Override
        public void onChange() {
            // Inverse of viewModel.countryCode
            //         is viewModel.countryCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel.countryCode
            ObservableField<java.lang.String> viewModelCountryCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countryCode != null
            boolean viewModelCountryCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountryCode = viewModel.countryCode;

                viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
                if (viewModelCountryCodeJavaLangObjectNull) {




                    // Setting the field notifies local field 2, which sets bit 0x4, so the next
                    // pass writes the same text back into firstNameInput; the adapter's setText
                    // leaves the view alone when the text is unchanged, which keeps the round trip
                    // from looping.
                    viewModelCountryCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the edited text back into viewModel.street. It is skipped when the view model or
     * the field is null.
     */
    private InverseBindingListener addressTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.street
            //         is viewModel.street.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel.street
            ObservableField<java.lang.String> viewModelStreet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.street != null
            boolean viewModelStreetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStreet = viewModel.street;

                viewModelStreetJavaLangObjectNull = (viewModelStreet) != (null);
                if (viewModelStreetJavaLangObjectNull) {




                    // Notifies local field 3, so bit 0x8 is set and addressInput is rewritten on
                    // the next pass.
                    viewModelStreet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies emailInput's text into viewModel.email when both the view model and that field are
     * non-null; otherwise the edit is dropped and the view model keeps its old value.
     */
    private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            ObservableField<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Notifies local field 9 and sets bit 0x200, the email bit that mask 0x2a00
                    // tests.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into viewModel.phone when both the view model and that field are
     * non-null; otherwise the edit is dropped and nothing is notified.
     */
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Notifies local field 1 and sets bit 0x2, so mask 0x2802 rereads phone on the
                    // next pass.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the edited text back into viewModel.postalCode. It is skipped when the view model or the
     * field is null.
     */
    private InverseBindingListener postalCodeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postalCode
            //         is viewModel.postalCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(postalCodeInput);
            // localize variables for thread safety
            // viewModel.postalCode != null
            boolean viewModelPostalCodeJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel.postalCode
            ObservableField<java.lang.String> viewModelPostalCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostalCode = viewModel.postalCode;

                viewModelPostalCodeJavaLangObjectNull = (viewModelPostalCode) != (null);
                if (viewModelPostalCodeJavaLangObjectNull) {




                    // Notifies local field 7 and sets bit 0x80, which mask 0x2880 tests before
                    // rewriting postalCodeInput.
                    viewModelPostalCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the edited text back into viewModel.referral. It is skipped when the view model or the
     * field is null.
     */
    private InverseBindingListener bioTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.referral
            //         is viewModel.referral.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bioInput);
            // localize variables for thread safety
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel.referral != null
            boolean viewModelReferralJavaLangObjectNull = false;
            // viewModel.referral
            ObservableField<java.lang.String> viewModelReferral = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReferral = viewModel.referral;

                viewModelReferralJavaLangObjectNull = (viewModelReferral) != (null);
                if (viewModelReferralJavaLangObjectNull) {




                    // Notifies local field 12 and sets bit 0x1000, the only field bit outside
                    // 0x800, which is why its mask is 0x3800.
                    viewModelReferral.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the edited text back into viewModel.state. It is skipped when the view model or the
     * field is null.
     */
    private InverseBindingListener stateTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state
            //         is viewModel.state.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(stateInput);
            // localize variables for thread safety
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state
            ObservableField<java.lang.String> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.state;

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    // Notifies local field 0 and sets bit 0x1, tested by mask 0x2801.
                    viewModelState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the edited text back into viewModel.userName. It is skipped when the view model or the
     * field is null.
     */
    private InverseBindingListener userNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(userNameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EditProfileViewModel viewModel = mViewModel;
            // viewModel.userName
            ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Notifies local field 4 and sets bit 0x10, tested by mask 0x2810.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // control flags
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 16 view slots, filled through the binding markers on the views and
     * through sViewsWithIds, and hands the array to the private constructor.
     */
    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor takes them; 13 is the
     * count of local observable ids, 0 through 12, that updateRegistration may use.
     */
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            );
        // Resets the tag of each bound view to null once mapBindings has found it.
        this.firstNameInput.setTag(null);
        this.addressInput.setTag(null);
        this.emailInput.setTag(null);
        // Slot 0 is the root FrameLayout; the base class has no field for it, so it is kept here.
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.phoneInput.setTag(null);
        this.postalCodeInput.setTag(null);
        this.avatar.setTag(null);
        this.cameraIcon.setTag(null);
        this.progressBar.setTag(null);
        this.bioInput.setTag(null);
        this.stateInput.setTag(null);
        this.saveButton.setTag(null);
        this.userNameInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of dirtyFlags with just 0x2000; until this runs,
        // hasPendingBindings already reports pending work because every bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 alone already hits every mask in
                // executeBindings, so any bits set earlier add nothing.
                dirtyFlags = 0x2000L;
        }
        // Only schedules a pass; executeBindings runs later, so several calls before then still
        // cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a change that arrived after the last pass keeps this true
            // until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 6 is known; any other id returns false so the caller knows this binding has no
        // such variable. For id 6, an object that is not an EditProfileViewModel throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        // 6 is the variable id of the view model
        if (6 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EditProfileViewModel viewModel) {
        // Registers the view model under local field 11 so its own whole-object notifications set
        // bit 0x800; with null, the earlier registration for that id is dropped.
        updateRegistration(11, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Every mask except the text-watcher one includes 0x800, so the next pass rereads all
            // twelve observables and resets the three click listeners for the new view model.
            dirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the id it was registered under
     * and picks the handler, and a true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCode((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStreet((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReferralEmpty((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarUploadEnabled((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPostalCode((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelEmail((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAvatarUrl((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModel((EditProfileViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelReferral((ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 12 sets no bit and causes no rebind.
        return false;
    }
    private boolean onChangeViewModelState(ObservableField<java.lang.String> viewModelState, int fieldId) {
        // fieldId 0 is the whole-object change id, the one an ObservableField sends from set; any
        // other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(ObservableField<java.lang.String> viewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet(ObservableField<java.lang.String> viewModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<java.lang.String> viewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferralEmpty(ObservableBoolean viewModelReferralEmpty, int fieldId) {
        // ObservableBoolean follows the same rule: its set notifies with id 0, which sets bit 0x20
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUploadEnabled(ObservableBoolean viewModelAvatarUploadEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostalCode(ObservableField<java.lang.String> viewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        // Bit 0x100 feeds mask 0x2900, which both reads loading and toggles the enabled state of
        // the inputs.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<java.lang.String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<java.lang.String> viewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EditProfileViewModel viewModel, int fieldId) {
        // Only a whole-object notification on the view model counts; a change reported for a
        // single property id returns false and leaves bit 0x800 clear.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferral(ObservableField<java.lang.String> viewModelReferral, int fieldId) {
        // Bit 0x1000 is tested only by mask 0x3800, which also holds 0x800 and 0x2000.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a notification that arrives while the
            // views are being set adds fresh bits for another pass instead of being wiped by this
            // one.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        ObservableField<java.lang.String> viewModelPhone = null;
        boolean viewModelReferralEmptyGet = false;
        SubmitClickListener viewModelOnSubmitClick = null;
        CountryCodeClickListener viewModelOnCountryCodeClick = null;
        UploadClickListener viewModelOnUploadClick = null;
        ObservableBoolean viewModelReferralEmpty = null;
        java.lang.String viewModelStateGet = null;
        java.lang.String viewModelUserNameGet = null;
        ObservableField<java.lang.String> viewModelUserName = null;
        boolean viewModelLoadingGet = false;
        boolean notViewModelLoadingGet = false;
        ObservableField<java.lang.String> viewModelState = null;
        ObservableField<java.lang.String> viewModelStreet = null;
        java.lang.String viewModelStreetGet = null;
        java.lang.String viewModelEmailGet = null;
        ObservableBoolean viewModelAvatarUploadEnabled = null;
        ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelPostalCodeGet = null;
        boolean viewModelAvatarUploadEnabledGet = false;
        // mViewModel is read once, so every read below uses the same view model even if
        // setViewModel runs during the pass.
        EditProfileViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelReferral = null;
        java.lang.String viewModelReferralGet = null;
        ObservableField<java.lang.String> viewModelAvatarUrl = null;
        ObservableBoolean viewModelLoading = null;
        ObservableField<java.lang.String> viewModelPostalCode = null;
        ObservableField<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelCountryCodeGet = null;

        // 0x3fff covers bits 0 through 13, and every later mask lies inside it.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask combines the field's own bit with 0x800 (new view model) and 0x2000 (full
            // rebind). For example, 0x2801 is 0x2000 | 0x800 | 0x1 for state.
            if ((dirtyFlags & 0x2801L) != 0) {

                    // With a null view model the locals stay null or false, so the matching views
                    // get null text, false booleans and no click listeners.
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // Registering on every pass follows the view model if it swaps in a new
                    // ObservableField; with null, the earlier registration for id 0 is dropped.
                    updateRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.countryCode;
                    }
                    updateRegistration(2, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.get()
                        viewModelCountryCodeGet = viewModelCountryCode.get();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.street
                        viewModelStreet = viewModel.street;
                    }
                    updateRegistration(3, viewModelStreet);


                    if (viewModelStreet != null) {
                        // read viewModel.street.get()
                        viewModelStreetGet = viewModelStreet.get();
                    }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(4, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referralEmpty
                        viewModelReferralEmpty = viewModel.referralEmpty;
                    }
                    updateRegistration(5, viewModelReferralEmpty);


                    if (viewModelReferralEmpty != null) {
                        // read viewModel.referralEmpty.get()
                        viewModelReferralEmptyGet = viewModelReferralEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUploadEnabled
                        viewModelAvatarUploadEnabled = viewModel.avatarUploadEnabled;
                    }
                    updateRegistration(6, viewModelAvatarUploadEnabled);


                    if (viewModelAvatarUploadEnabled != null) {
                        // read viewModel.avatarUploadEnabled.get()
                        viewModelAvatarUploadEnabledGet = viewModelAvatarUploadEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postalCode
                        viewModelPostalCode = viewModel.postalCode;
                    }
                    updateRegistration(7, viewModelPostalCode);


                    if (viewModelPostalCode != null) {
                        // read viewModel.postalCode.get()
                        viewModelPostalCodeGet = viewModelPostalCode.get();
                    }
            }
            if ((dirtyFlags & 0x2800L) != 0) {

                    // The listeners are only filled when there is a view model; with none, these
                    // locals stay null and the views below lose their click listeners.
                    if (viewModel != null) {
                        // read viewModel::onSubmitClick
                        viewModelOnSubmitClick = (((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).setValue(viewModel));
                        // read viewModel::onCountryCodeClick
                        viewModelOnCountryCodeClick = (((countryCodeClickListener == null) ? (countryCodeClickListener = new CountryCodeClickListener()) : countryCodeClickListener).setValue(viewModel));
                        // read viewModel::onUploadClick
                        viewModelOnUploadClick = (((uploadClickListener == null) ? (uploadClickListener = new UploadClickListener()) : uploadClickListener).setValue(viewModel));
                    }
            }
            // Example: loading set to true sets 0x100, mask 0x2900 hits, loading reads true, its
            // negation is false, and the inputs, camera icon and save button are disabled while
            // the progress bar gets true.
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(8, viewModelLoading);


                    // A null loading field reads as false, which leaves the form enabled.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    // read !viewModel.loading.get()
                    notViewModelLoadingGet = !viewModelLoadingGet;
            }
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(9, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Mask 0x2c00 is 0x2000, 0x800 and the avatarUrl bit 0x400.
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(10, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            // 0x3800 is 0x2000 | 0x800 | 0x1000, the referral bit.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referral
                        viewModelReferral = viewModel.referral;
                    }
                    updateRegistration(12, viewModelReferral);


                    if (viewModelReferral != null) {
                        // read viewModel.referral.get()
                        viewModelReferralGet = viewModelReferral.get();
                    }
            }
        }

        // Click listeners change only with a new view model or a full rebind; a change in any
        // observable field never touches them.
        if ((dirtyFlags & 0x2800L) != 0) {


            // firstNameInput shows countryCode and also forwards its clicks to onCountryCodeClick.
            this.firstNameInput.setOnClickListener(viewModelOnCountryCodeClick);
            this.cameraIcon.setOnClickListener(viewModelOnUploadClick);
            this.saveButton.setOnClickListener(viewModelOnSubmitClick);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameInput, viewModelCountryCodeGet);
        }
        // Text watchers are attached only on a 0x2000 pass; since each reads mViewModel when it
        // fires, a later setViewModel needs no new watchers.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, postalCodeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.bioInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bioTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.stateInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, stateTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.userNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userNameTextWatcher);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.firstNameInput.setEnabled(notViewModelLoadingGet);
            this.addressInput.setEnabled(notViewModelLoadingGet);
            this.emailInput.setEnabled(notViewModelLoadingGet);
            this.phoneInput.setEnabled(notViewModelLoadingGet);
            this.postalCodeInput.setEnabled(notViewModelLoadingGet);
            this.cameraIcon.setEnabled(notViewModelLoadingGet);
            // The progress bar gets loading itself while the inputs get its negation, so the two
            // always flip together.
            ViewUtils.setVisible(this.progressBar, viewModelLoadingGet);
            this.stateInput.setEnabled(notViewModelLoadingGet);
            this.saveButton.setEnabled(notViewModelLoadingGet);
            this.userNameInput.setEnabled(notViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            TextViewBindingAdapter.setText(this.addressInput, viewModelStreetGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            TextViewBindingAdapter.setText(this.postalCodeInput, viewModelPostalCodeGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            // The URL is null when the view model or avatarUrl is missing, and loadImage receives
            // that null as is.
            ViewUtils.loadImage(this.avatar, viewModelAvatarUrlGet, false);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            // The camera icon's visibility comes from avatarUploadEnabled, while its enabled state
            // comes from loading above, so both rules apply to it at once.
            ViewUtils.setVisible(this.cameraIcon, viewModelAvatarUploadEnabledGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.bioInput, viewModelReferralGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            TextViewBindingAdapter.setText(this.stateInput, viewModelStateGet);
        }
        // Whether bioInput is enabled follows referralEmpty only, not loading.
        if ((dirtyFlags & 0x2820L) != 0) {

            this.bioInput.setEnabled(viewModelReferralEmptyGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            TextViewBindingAdapter.setText(this.userNameInput, viewModelUserNameGet);
        }
    }
    // Listener Stub Implementations
    public static class CountryCodeClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model last given to setValue; onClick forwards to that one.
         */
        private EditProfileViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the result can go straight
         * into setOnClickListener and clear the listener when there is no view model.
         */
        public CountryCodeClickListener setValue(EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called here with a non-null view model, so value is set before this
            // listener can reach a view.
            this.value.onCountryCodeClick(arg0);
        }
    }
    /**
     * Forwards a click to onSubmitClick on the stored view model, following the same null rule as
     * CountryCodeClickListener.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private EditProfileViewModel value;
        public SubmitClickListener setValue(EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Shares the pass, and therefore the view model, with the other two listeners, since
            // all three are set in the same 0x2800 block.
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Forwards a click to onUploadClick on the stored view model, following the same null rule as
     * CountryCodeClickListener.
     */
    public static class UploadClickListener implements android.view.View.OnClickListener{
        private EditProfileViewModel value;
        public UploadClickListener setValue(EditProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on cameraIcon land here only while it is enabled, which the loading block
            // controls.
            this.value.onUploadClick(arg0);
        }
    }
}
