/*
 * Binds a signup form's views to a SignupViewModel in both directions. The model and its
 * observables are registered under local field ids 0 to 12. Each change handler sets one bit in
 * mDirtyFlags, and executeBindings swaps the flags out under a lock and pushes only the dirty
 * values into the views. Bit 2048 marks a new or changed model and bit 8192 a full invalidation,
 * and both are part of every mask, so either one refreshes every view. User edits flow back
 * through InverseBindingListener objects that write text and checked state into the model's
 * observables, and five small listener classes forward clicks to model methods. The constructor
 * maps 16 views, clears their tags and calls invalidateAll, so the first pass attaches the
 * watchers and binds every value.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.signup.SignupViewModel;
import com.solsalia.phinonic.util.ViewUtils;

public class SignupFormBinding extends SignupBinding {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the mapped view array for views found by id rather than by binding
     * tag; filled by the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached click listeners, created lazily in executeBindings the first time a model is bound
     * and re-pointed at the current model on later passes instead of being recreated.
     */
    private SignupClickListener signupClickListener;
    private DriverClickListener driverClickListener;
    private IndividualClickListener individualClickListener;
    private CountryPickerClickListener countryPickerClickListener;
    private NearbyClickListener nearbyClickListener;
    /**
     * Two-way binding for the name field: copies the typed text back into viewModel.countryCode. Does
     * nothing while no view model is set or its field is null.
     */
    private InverseBindingListener mNameInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(nameInput);
            SignupViewModel signupViewModel = viewModel;
            boolean hasField = true;
            if ((signupViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> countryCode = signupViewModel.countryCode;
                if (countryCode == null) {
                    hasField = false;
                }
                if (hasField) {
                    countryCode.set(str);
                }
            }
        }
    };
    /**
     * Writes emailInput's text into viewModel.email when the model and its email field are both
     * non-null. Example: typing fires this, email.set stores the string, the observable reports
     * field 0 to onFieldChange under local id 6 if the value changed, bit 64 is set, and the next
     * pass re-applies the value through mask 10304 (64 + 2048 + 8192).
     */
    private InverseBindingListener mEmailInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(emailInput);
            SignupViewModel signupViewModel = viewModel;
            boolean hasField = true;
            if ((signupViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> email = signupViewModel.email;
                if (email == null) {
                    hasField = false;
                }
                if (hasField) {
                    email.set(str);
                }
            }
        }
    };
    /**
     * Copies mFirstCheckBox's checked state into viewModel.acknowledged; skipped when the model or
     * that field is null.
     */
    private InverseBindingListener mFirstCheckBoxCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = mFirstCheckBox.isChecked();
            SignupViewModel signupViewModel = viewModel;
            boolean hasField = true;
            if ((signupViewModel != null ? 1 : 0) != 0) {
                ObservableBoolean acknowledged = signupViewModel.acknowledged;
                if (acknowledged == null) {
                    hasField = false;
                }
                if (hasField) {
                    acknowledged.set(isChecked);
                }
            }
        }
    };
    /**
     * Copies mSecondCheckBox's checked state into viewModel.allowUsage, with the same null rule.
     */
    private InverseBindingListener mSecondCheckBoxCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = mSecondCheckBox.isChecked();
            SignupViewModel signupViewModel = viewModel;
            boolean hasField = true;
            if ((signupViewModel != null ? 1 : 0) != 0) {
                ObservableBoolean allowUsage = signupViewModel.allowUsage;
                if (allowUsage == null) {
                    hasField = false;
                }
                if (hasField) {
                    allowUsage.set(isChecked);
                }
            }
        }
    };
    /**
     * phoneInput's text is written into viewModel.password, matching executeBindings, which fills
     * phoneInput from password.
     */
    private InverseBindingListener mPhoneInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(phoneInput);
            SignupViewModel signupViewModel = viewModel;
            boolean hasField = true;
            if ((signupViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> password = signupViewModel.password;
                if (password == null) {
                    hasField = false;
                }
                if (hasField) {
                    password.set(str);
                }
            }
        }
    };
    /**
     * The text of addressInput is written into viewModel.phone, matching executeBindings,
     * which fills addressInput from phone.
     */
    private InverseBindingListener mAddressInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(addressInput);
            SignupViewModel signupViewModel = viewModel;
            boolean hasField = true;
            if ((signupViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> phone = signupViewModel.phone;
                if (phone == null) {
                    hasField = false;
                }
                if (hasField) {
                    phone.set(str);
                }
            }
        }
    };
    /**
     * termsCheckBox's checked state is written into viewModel.pdpaChecked; nothing happens without
     * a model or with a null field.
     */
    private InverseBindingListener mTermsCheckBoxCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = termsCheckBox.isChecked();
            SignupViewModel signupViewModel = viewModel;
            boolean hasField = true;
            if ((signupViewModel != null ? 1 : 0) != 0) {
                ObservableBoolean pdpaChecked = signupViewModel.pdpaChecked;
                if (pdpaChecked == null) {
                    hasField = false;
                }
                if (hasField) {
                    pdpaChecked.set(isChecked);
                }
            }
        }
    };
    /**
     * referralInput's text is written into viewModel.userName, the value executeBindings also puts
     * back into referralInput.
     */
    private InverseBindingListener mReferralInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(referralInput);
            SignupViewModel signupViewModel = viewModel;
            boolean hasField = true;
            if ((signupViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> userName = signupViewModel.userName;
                if (userName == null) {
                    hasField = false;
                }
                if (hasField) {
                    userName.set(str);
                }
            }
        }
    };
    /**
     * Pending-change bits: local field id n owns bit 1 << n (0 gives 1, 11 gives 2048, 12 gives
     * 4096), and 8192 means a full invalidation. It is only read or written inside synchronized
     * (this). The initial -1 is replaced by 8192 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Views held only by this class, taken from the mapped view array in the private constructor.
     */
    private final ScrollView mRootScrollView;
    private final ProgressBar mProgressBar;
    private final CheckBox mFirstCheckBox;
    private final CheckBox mSecondCheckBox;

    static {
        // Slots 14 and 15 are the last two of the 16 slots passed to mapBindings.
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.forgetPassword, 15);
    }

    /**
     * Looks up all 16 views under the root, then delegates to the private constructor with the
     * resulting array.
     */
    public SignupFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    /**
     * executeBindings installs this on nearbyLink; it forwards clicks to onNearbyClick. The other
     * four listener classes follow the same bind-then-forward pattern.
     */
    public static class NearbyClickListener implements View.OnClickListener {
        private SignupViewModel viewModel;

        /**
         * Stores the model and returns this, or returns null when the model is null.
         * executeBindings can then pass the result straight to setOnClickListener, which clears
         * the handler when there is no model.
         */
        public NearbyClickListener bind(SignupViewModel signupViewModel) {
            this.viewModel = signupViewModel;
            if (signupViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // No null check here. A view receives this instance only after bind has returned it
            // for a non-null model.
            this.viewModel.onNearbyClick(view);
        }
    }

    /**
     * Installed on nameInput; forwards clicks to onCountryPickerClick.
     */
    public static class CountryPickerClickListener implements View.OnClickListener {
        private SignupViewModel viewModel;

        public CountryPickerClickListener bind(SignupViewModel signupViewModel) {
            this.viewModel = signupViewModel;
            if (signupViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onCountryPickerClick(view);
        }
    }

    /**
     * Installed on femaleButton; forwards clicks to onIndividualSelected.
     */
    public static class IndividualClickListener implements View.OnClickListener {
        private SignupViewModel viewModel;

        public IndividualClickListener bind(SignupViewModel signupViewModel) {
            this.viewModel = signupViewModel;
            if (signupViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onIndividualSelected(view);
        }
    }

    /**
     * Installed on maleButton; forwards clicks to onDriverSelected.
     */
    public static class DriverClickListener implements View.OnClickListener {
        private SignupViewModel viewModel;

        public DriverClickListener bind(SignupViewModel signupViewModel) {
            this.viewModel = signupViewModel;
            if (signupViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onDriverSelected(view);
        }
    }

    /**
     * Installed on submitButton; forwards clicks to onSignupClick.
     */
    public static class SignupClickListener implements View.OnClickListener {
        private SignupViewModel viewModel;

        public SignupClickListener bind(SignupViewModel signupViewModel) {
            this.viewModel = signupViewModel;
            if (signupViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onSignupClick(view);
        }
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value change of the observable,
     * and marks its bit dirty. Returning true tells the framework a rebind is needed. Each method
     * is named after the model field registered under its local field id, and the bit set here must
     * be the one executeBindings tests for that value.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> viewModelUserName, int fieldId) {
        // Any other field id is ignored, and returning false tells the framework that no rebind is
        // needed.
        if (fieldId != 0) {
            return false;
        }
        // The lock pairs with the read-and-clear in executeBindings, so a bit set during a pass is
        // kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 2048 is part of every mask in executeBindings, so a change reported by the model object
     * itself re-reads every field and rebinds the click listeners.
     */
    private boolean onChangeViewModel(SignupViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 16 drives nameInput's text through mask 10256.
     */
    private boolean onChangeViewModelCountryCode(ObservableField<String> viewModelCountryCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 2 drives maleButton's checked state through mask 10242.
     */
    private boolean onChangeViewModelDriverSelected(ObservableBoolean viewModelDriverSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 64 drives emailInput's text through mask 10304.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 1024 drives the enabled state of all inputs and the submit button through mask 11264.
     */
    private boolean onChangeViewModelFormEnabled(ObservableBoolean viewModelFormEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 256 drives femaleButton's checked state through mask 10496.
     */
    private boolean onChangeViewModelIndividualSelected(ObservableBoolean viewModelIndividualSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 128 drives phoneInput's text through mask 10368.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 4096 drives mFirstCheckBox's checked state through mask 14336.
     */
    private boolean onChangeViewModelAcknowledged(ObservableBoolean viewModelAcknowledged, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 512 drives mSecondCheckBox's checked state through mask 10752.
     */
    private boolean onChangeViewModelAllowUsage(ObservableBoolean viewModelAllowUsage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 8 drives addressInput's text through mask 10248.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> viewModelPhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 1 drives the progress bar's visibility through mask 10241.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 drives termsCheckBox's checked state through mask 10244.
     */
    private boolean onChangeViewModelPdpaChecked(ObservableBoolean viewModelPdpaChecked, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Accepts null. The next pass then fills every view with false or null and clears all five
     * click listeners.
     */
    public void setViewModel(SignupViewModel signupViewModel) {
        // Registers the model under local id 11, so its own change notifications arrive in
        // onFieldChange and set bit 2048.
        updateRegistration(11, signupViewModel);
        this.viewModel = signupViewModel;
        synchronized (this) {
            // Bit 2048 forces every value and listener to be re-read, because each field belongs
            // to the new model.
            this.mDirtyFlags |= 2048;
        }
        // Id 6 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Runs one binding pass. Each field is read only when its bit, 2048 or 8192 is pending, its
     * observable is re-registered under its local id, and the same mask then gates the view
     * update. A value that was not read is therefore never written, even though it holds a
     * default.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them in one locked step; changes that arrive during the pass
        // set new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A single read of the model, so every step of this pass uses the same instance even if
        // setViewModel runs meanwhile.
        SignupViewModel signupViewModel = this.viewModel;
        boolean driverSelectedValue;
        String passwordValue;
        String userNameValue;
        NearbyClickListener nearbyListener;
        DriverClickListener driverListener;
        boolean formEnabledValue;
        String emailValue;
        String phoneValue;
        SignupClickListener signupListener;
        boolean loadingValue;
        boolean individualSelectedValue;
        boolean acknowledgedValue;
        String countryCodeValue;
        boolean pdpaCheckedValue;
        IndividualClickListener individualListener;
        CountryPickerClickListener countryPickerListener;
        boolean allowUsageValue;
        // 16383 covers bits 1 through 8192, meaning anything pending.
        if ((dirtyFlags & 16383) != 0) {
            // 10241 = 1 (loading) + 2048 (model) + 8192 (invalidate); the other field blocks use
            // their own bit plus 10240 in the same way.
            if ((dirtyFlags & 10241) != 0) {
                ObservableBoolean loading;
                if (signupViewModel != null) {
                    loading = signupViewModel.loading;
                } else {
                    loading = null;
                }
                // Re-registering on each read means that if the model swaps in a different
                // observable instance, its changes are the ones that reach onFieldChange.
                updateRegistration(0, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    // A null observable binds as false; text fields bind as null in the same case.
                    loadingValue = false;
                }
            } else {
                loadingValue = false;
            }
            // Listeners are rebound only on a model change or full invalidation, because no single
            // field affects them.
            if ((dirtyFlags & 10240) != 0 && signupViewModel != null) {
                SignupClickListener signupClickListener = this.signupClickListener;
                // Each listener object is created once and then reused by calling bind on later
                // passes.
                if (signupClickListener == null) {
                    signupClickListener = new SignupClickListener();
                    this.signupClickListener = signupClickListener;
                }
                signupListener = signupClickListener.bind(signupViewModel);
                DriverClickListener driverClickListener = this.driverClickListener;
                if (driverClickListener == null) {
                    driverClickListener = new DriverClickListener();
                    this.driverClickListener = driverClickListener;
                }
                driverListener = driverClickListener.bind(signupViewModel);
                IndividualClickListener individualClickListener = this.individualClickListener;
                if (individualClickListener == null) {
                    individualClickListener = new IndividualClickListener();
                    this.individualClickListener = individualClickListener;
                }
                individualListener = individualClickListener.bind(signupViewModel);
                CountryPickerClickListener countryPickerClickListener = this.countryPickerClickListener;
                if (countryPickerClickListener == null) {
                    countryPickerClickListener = new CountryPickerClickListener();
                    this.countryPickerClickListener = countryPickerClickListener;
                }
                countryPickerListener = countryPickerClickListener.bind(signupViewModel);
                NearbyClickListener nearbyClickListener = this.nearbyClickListener;
                if (nearbyClickListener == null) {
                    nearbyClickListener = new NearbyClickListener();
                    this.nearbyClickListener = nearbyClickListener;
                }
                nearbyListener = nearbyClickListener.bind(signupViewModel);
            } else {
                // With no model, all five listeners stay null, and the 10240 block below uses them
                // to remove the click handlers.
                signupListener = null;
                countryPickerListener = null;
                nearbyListener = null;
                driverListener = null;
                individualListener = null;
            }
            if ((dirtyFlags & 10242) != 0) {
                ObservableBoolean driverSelected;
                if (signupViewModel != null) {
                    driverSelected = signupViewModel.driverSelected;
                } else {
                    driverSelected = null;
                }
                updateRegistration(1, driverSelected);
                if (driverSelected != null) {
                    driverSelectedValue = driverSelected.get();
                } else {
                    driverSelectedValue = false;
                }
            } else {
                driverSelectedValue = false;
            }
            if ((dirtyFlags & 10244) != 0) {
                ObservableBoolean pdpaChecked;
                if (signupViewModel != null) {
                    pdpaChecked = signupViewModel.pdpaChecked;
                } else {
                    pdpaChecked = null;
                }
                updateRegistration(2, pdpaChecked);
                if (pdpaChecked != null) {
                    pdpaCheckedValue = pdpaChecked.get();
                } else {
                    pdpaCheckedValue = false;
                }
            } else {
                pdpaCheckedValue = false;
            }
            if ((dirtyFlags & 10248) != 0) {
                ObservableField<String> phone;
                if (signupViewModel != null) {
                    phone = signupViewModel.phone;
                } else {
                    phone = null;
                }
                updateRegistration(3, phone);
                if (phone != null) {
                    phoneValue = phone.get();
                } else {
                    phoneValue = null;
                }
            } else {
                phoneValue = null;
            }
            // The countryCode value is what executeBindings puts into nameInput.
            if ((dirtyFlags & 10256) != 0) {
                ObservableField<String> countryCode;
                if (signupViewModel != null) {
                    countryCode = signupViewModel.countryCode;
                } else {
                    countryCode = null;
                }
                updateRegistration(4, countryCode);
                if (countryCode != null) {
                    countryCodeValue = countryCode.get();
                } else {
                    countryCodeValue = null;
                }
            } else {
                countryCodeValue = null;
            }
            // The userName value goes into referralInput.
            if ((dirtyFlags & 10272) != 0) {
                ObservableField<String> userName;
                if (signupViewModel != null) {
                    userName = signupViewModel.userName;
                } else {
                    userName = null;
                }
                updateRegistration(5, userName);
                if (userName != null) {
                    userNameValue = userName.get();
                } else {
                    userNameValue = null;
                }
            } else {
                userNameValue = null;
            }
            if ((dirtyFlags & 10304) != 0) {
                ObservableField<String> email;
                if (signupViewModel != null) {
                    email = signupViewModel.email;
                } else {
                    email = null;
                }
                updateRegistration(6, email);
                if (email != null) {
                    emailValue = email.get();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            // The password value goes into phoneInput.
            if ((dirtyFlags & 10368) != 0) {
                ObservableField<String> password;
                if (signupViewModel != null) {
                    password = signupViewModel.password;
                } else {
                    password = null;
                }
                updateRegistration(7, password);
                if (password != null) {
                    passwordValue = password.get();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
            if ((dirtyFlags & 10496) != 0) {
                ObservableBoolean individualSelected;
                if (signupViewModel != null) {
                    individualSelected = signupViewModel.individualSelected;
                } else {
                    individualSelected = null;
                }
                updateRegistration(8, individualSelected);
                if (individualSelected != null) {
                    individualSelectedValue = individualSelected.get();
                } else {
                    individualSelectedValue = false;
                }
            } else {
                individualSelectedValue = false;
            }
            if ((dirtyFlags & 10752) != 0) {
                ObservableBoolean allowUsage;
                if (signupViewModel != null) {
                    allowUsage = signupViewModel.allowUsage;
                } else {
                    allowUsage = null;
                }
                updateRegistration(9, allowUsage);
                if (allowUsage != null) {
                    allowUsageValue = allowUsage.get();
                } else {
                    allowUsageValue = false;
                }
            } else {
                allowUsageValue = false;
            }
            if ((dirtyFlags & 11264) != 0) {
                ObservableBoolean formEnabled;
                if (signupViewModel != null) {
                    formEnabled = signupViewModel.formEnabled;
                } else {
                    formEnabled = null;
                }
                updateRegistration(10, formEnabled);
                if (formEnabled != null) {
                    formEnabledValue = formEnabled.get();
                } else {
                    formEnabledValue = false;
                }
            } else {
                formEnabledValue = false;
            }
            // 14336 = 4096 + 2048 + 8192: acknowledged is registered under local field 12,
            // whose handler sets bit 4096.
            if ((dirtyFlags & 14336) != 0) {
                ObservableBoolean acknowledged;
                if (signupViewModel != null) {
                    acknowledged = signupViewModel.acknowledged;
                } else {
                    acknowledged = null;
                }
                updateRegistration(12, acknowledged);
                if (acknowledged != null) {
                    acknowledgedValue = acknowledged.get();
                } else {
                    acknowledgedValue = false;
                }
            } else {
                acknowledgedValue = false;
            }
        } else {
            // Nothing is pending here, so these defaults are never applied: every setter below is
            // gated by a mask within 16383.
            countryCodeValue = null;
            emailValue = null;
            nearbyListener = null;
            individualSelectedValue = false;
            loadingValue = false;
            acknowledgedValue = false;
            allowUsageValue = false;
            driverSelectedValue = false;
            individualListener = null;
            formEnabledValue = false;
            countryPickerListener = null;
            signupListener = null;
            driverListener = null;
            userNameValue = null;
            pdpaCheckedValue = false;
            phoneValue = null;
            passwordValue = null;
        }
        // 11264 = 1024 + 2048 + 8192. A single formEnabled flag enables or disables all inputs
        // and the submit button together.
        if ((dirtyFlags & 11264) != 0) {
            // Example: formEnabled false with bit 1024 pending disables all eight controls in one
            // pass.
            this.nameInput.setEnabled(formEnabledValue);
            this.emailInput.setEnabled(formEnabledValue);
            this.maleButton.setEnabled(formEnabledValue);
            this.femaleButton.setEnabled(formEnabledValue);
            this.phoneInput.setEnabled(formEnabledValue);
            this.addressInput.setEnabled(formEnabledValue);
            this.submitButton.setEnabled(formEnabledValue);
            this.referralInput.setEnabled(formEnabledValue);
        }
        if ((dirtyFlags & 10240) != 0) {
            // nameInput receives the country picker listener; the radio buttons, nearbyLink and
            // submitButton each receive their own.
            this.nameInput.setOnClickListener(countryPickerListener);
            this.maleButton.setOnClickListener(driverListener);
            this.nearbyLink.setOnClickListener(nearbyListener);
            this.femaleButton.setOnClickListener(individualListener);
            this.submitButton.setOnClickListener(signupListener);
        }
        if ((dirtyFlags & 10256) != 0) {
            // nameInput shows the model's countryCode.
            TextViewBindingAdapter.setText(this.nameInput, countryCodeValue);
        }
        // Only invalidateAll sets 8192 alone, so watchers and the hint are attached once and are
        // not stacked on later passes.
        if ((dirtyFlags & 8192) != 0) {
            // Only the after-change slot is used, and the text watcher calls the inverse listener
            // that writes back into the model.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.mNameInputTextChanged);
            // Builds the hint as the email hint string followed by the optional string in
            // parentheses, read from resources on each full invalidation.
            this.emailInput.setHint(this.emailInput.getResources().getString(R.string.signup_email_hint) + " (" + this.emailInput.getResources().getString(R.string.Optional) + ")");
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.mEmailInputTextChanged);
            // Only the inverse listener is attached; the plain checked-change slot is left null.
            CompoundButtonBindingAdapter.setListeners(this.mFirstCheckBox, null, this.mFirstCheckBoxCheckedChanged);
            CompoundButtonBindingAdapter.setListeners(this.mSecondCheckBox, null, this.mSecondCheckBoxCheckedChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.mPhoneInputTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.mAddressInputTextChanged);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.mTermsCheckBoxCheckedChanged);
            TextViewBindingAdapter.setTextWatcher(this.referralInput, null, null, null, this.mReferralInputTextChanged);
        }
        if ((dirtyFlags & 10304) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, emailValue);
        }
        if ((dirtyFlags & 10242) != 0) {
            // maleButton is checked from driverSelected and femaleButton from individualSelected,
            // two independent booleans.
            CompoundButtonBindingAdapter.setChecked(this.maleButton, driverSelectedValue);
        }
        if ((dirtyFlags & 10496) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.femaleButton, individualSelectedValue);
        }
        if ((dirtyFlags & 10241) != 0) {
            // The progress bar's visibility follows loading through ViewUtils.
            ViewUtils.setVisible(this.mProgressBar, loadingValue);
        }
        if ((dirtyFlags & 14336) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mFirstCheckBox, acknowledgedValue);
        }
        if ((dirtyFlags & 10752) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mSecondCheckBox, allowUsageValue);
        }
        if ((dirtyFlags & 10368) != 0) {
            // phoneInput is filled from the model's password value.
            TextViewBindingAdapter.setText(this.phoneInput, passwordValue);
        }
        if ((dirtyFlags & 10248) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, phoneValue);
        }
        if ((dirtyFlags & 10244) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, pdpaCheckedValue);
        }
        if ((dirtyFlags & 10272) != 0) {
            // referralInput is filled from userName.
            TextViewBindingAdapter.setText(this.referralInput, userNameValue);
        }
    }

    /**
     * Reports pending work whenever any dirty bit, including 8192, is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8192 instead of OR-ing it is enough, since 8192 is in every mask and the
            // pass re-reads everything.
            this.mDirtyFlags = 8192;
        }
        // Schedules the pass instead of running it inline.
        requestRebind();
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler. The casts
     * depend on executeBindings and setViewModel registering exactly these types under these ids.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Ids 0 to 10 are model fields, 11 is the model itself and 12 is acknowledged.
        if (localFieldId == 0) {
            return onChangeViewModelLoading((ObservableBoolean) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelDriverSelected((ObservableBoolean) obj, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelPdpaChecked((ObservableBoolean) obj, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelPhone((ObservableField) obj, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeViewModelCountryCode((ObservableField) obj, fieldId);
        }
        if (localFieldId == 5) {
            return onChangeViewModelUserName((ObservableField) obj, fieldId);
        }
        if (localFieldId == 6) {
            return onChangeViewModelEmail((ObservableField) obj, fieldId);
        }
        if (localFieldId == 7) {
            return onChangeViewModelPassword((ObservableField) obj, fieldId);
        }
        if (localFieldId == 8) {
            return onChangeViewModelIndividualSelected((ObservableBoolean) obj, fieldId);
        }
        if (localFieldId == 9) {
            return onChangeViewModelAllowUsage((ObservableBoolean) obj, fieldId);
        }
        if (localFieldId == 10) {
            return onChangeViewModelFormEnabled((ObservableBoolean) obj, fieldId);
        }
        if (localFieldId == 11) {
            return onChangeViewModel((SignupViewModel) obj, fieldId);
        }
        // Local field 12 is acknowledged; its handler sets bit 4096.
        if (localFieldId != 12) {
            return false;
        }
        return onChangeViewModelAcknowledged((ObservableBoolean) obj, fieldId);
    }

    /**
     * Only variable id 6, the view model, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean handled = false;
        if (6 == variableId) {
            setViewModel((SignupViewModel) obj);
            handled = true;
        }
        return handled;
    }

    /**
     * Receives the 16 mapped views. The base class takes the views it exposes, and this class
     * keeps the scroll root, progress bar and two checkboxes.
     */
    private SignupFormBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 13 is the number of local field ids, 0 to 12, that this class registers.
        super(bindingComponent, view, 13, (EditText) objArr[4], (EditText) objArr[3], (AppCompatRadioButton) objArr[7], (TextView) objArr[15], (TextView) objArr[12], (AppCompatRadioButton) objArr[6], (EditText) objArr[2], (EditText) objArr[5], (Button) objArr[11], (TextView) objArr[14], (CheckBox) objArr[10], (EditText) objArr[1]);
        // Clears the tags that were used to locate the views, once they have been mapped.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.maleButton.setTag(null);
        this.nearbyLink.setTag(null);
        this.femaleButton.setTag(null);
        this.mRootScrollView = (ScrollView) objArr[0];
        this.mRootScrollView.setTag(null);
        this.mProgressBar = (ProgressBar) objArr[13];
        this.mProgressBar.setTag(null);
        this.mFirstCheckBox = (CheckBox) objArr[8];
        this.mFirstCheckBox.setTag(null);
        this.mSecondCheckBox = (CheckBox) objArr[9];
        this.mSecondCheckBox.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.submitButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.referralInput.setTag(null);
        // Associates the root view with this binding.
        setRootTag(view);
        // Requests the first full pass, which attaches the watchers and binds all values.
        invalidateAll();
    }
}
