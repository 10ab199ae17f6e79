/*
 * Drives the login screen from a LoginViewModel: it mirrors observable text and flags onto two
 * inputs, the login and register buttons and a progress bar, wires four click listeners, and
 * writes typed text back to the view model through two InverseBindingListeners. Changes arrive
 * through onFieldChange, which sets one bit per observed field in mDirtyFlags; setViewModel sets
 * bit 32 and invalidateAll sets bit 256. executeBindings takes the bits, re-reads only the fields
 * whose bits are set and updates only the views that depend on them, so each view write must stay
 * behind the same mask used to read its value.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.ui.login.LoginViewModel;
import com.solsalia.phinonic.util.ViewUtils;

public class LoginBindingImpl extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id get slots 8 and 9 in the array that mapBindings fills; the ten-slot
     * array holds the bound views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.loginContainer, 9);
    }

    /**
     * The four click listener fields are created on first use in executeBindings and reused
     * afterwards, each rebound to the current view model.
     */
    private NearbyClickListener nearbyClickListener;

    private final ProgressBar progressBar;

    private SignupClickListener signupClickListener;

    private ForgotPasswordClickListener forgotPasswordClickListener;

    private LoginClickListener loginClickListener;

    // Two-way binding: copies the password field's text back into the view model.
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            // The text is dropped when there is no view model or its password field is null, so
            // typing before setViewModel changes nothing in the model.
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> password = viewModel.password;
                if ((password == null ? 0 : 1) != 0) {
                    // Setting the field notifies its observers, including this binding through
                    // slot 6 once registered, which sets bit 64 and leads to the text being
                    // written back to passwordInput.
                    password.set(text);
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 256 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    private final ScrollView scrollView;

    // Two-way binding: copies the username field's text back into the view model.
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as passwordWatcher, but the username field's text goes to the view model's
            // email field.
            String text = TextViewBindingAdapter.getTextString(usernameInput);
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> email = viewModel.email;
                if ((email == null ? 0 : 1) != 0) {
                    email.set(text);
                }
            }
        }
    };

    public LoginBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange helper maps one registration slot to one dirty bit and reacts only to fieldId
     * 0: slot 0 isLoading sets 1, slot 1 forgotButtonEnabled 2, slot 2 emailEnabled 4, slot 3
     * email 8, slot 4 passwordEnabled 16, slot 5 the view model 32, slot 6 password 64, slot 7
     * loginButtonEnabled 128.
     */
    private boolean onChangeViewModelForgotButtonEnabled(ObservableBoolean viewModelForgotButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailEnabled(ObservableBoolean viewModelEmailEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordEnabled(ObservableBoolean viewModelPasswordEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 is part of every mask in executeBindings, so a fieldId 0 notification from the view
     * model itself re-reads all its fields.
     */
    private boolean onChangeViewModel(LoginViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoginButtonEnabled(ObservableBoolean viewModelLoginButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean loadingValue;
        boolean forgotButtonEnabledValue;
        boolean passwordEnabledValue;
        boolean emailEnabledValue;
        boolean loginEnabledValue;
        String emailValue;
        String passwordValue;
        LoginClickListener loginListener;
        SignupClickListener signupListener;
        NearbyClickListener nearbyListener;
        ForgotPasswordClickListener forgotPasswordListener;
        // Take and clear the bits under the lock; changes arriving during this pass set new bits
        // and trigger another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.viewModel;
        // 511 covers all nine bits. Each field mask is its own bit plus 32 and 256, e.g. 289 = 256
        // + 32 + 1 for isLoading and 416 = 256 + 32 + 128 for loginButtonEnabled.
        if ((511 & dirtyFlags) != 0) {
            if ((dirtyFlags & 289) != 0) {
                ObservableBoolean isLoading = loginViewModel != null ? loginViewModel.isLoading : null;
                // Registering moves slot 0's listener to the current field, so a replaced view
                // model's isLoading no longer triggers rebinds; a null field clears the slot.
                updateRegistration(0, isLoading);
                if (isLoading != null) {
                    loadingValue = isLoading.get();
                } else {
                    loadingValue = false;
                }
            } else {
                loadingValue = false;
            }
            if ((dirtyFlags & 290) != 0) {
                ObservableBoolean forgotButtonEnabled = loginViewModel != null ? loginViewModel.forgotButtonEnabled : null;
                updateRegistration(1, forgotButtonEnabled);
                if (forgotButtonEnabled != null) {
                    forgotButtonEnabledValue = forgotButtonEnabled.get();
                } else {
                    forgotButtonEnabledValue = false;
                }
            } else {
                forgotButtonEnabledValue = false;
            }
            // Listeners depend only on the view model (mask 288 = 256 + 32). They stay null with a
            // null model or when neither bit is set; in the latter case they are never applied,
            // because the setter block uses the same mask.
            if ((dirtyFlags & 288) != 0 && loginViewModel != null) {
                LoginClickListener loginClickListener = this.loginClickListener;
                if (loginClickListener == null) {
                    loginClickListener = new LoginClickListener();
                    this.loginClickListener = loginClickListener;
                }
                // The same listener object is rebound, so its target switches to the new model
                // without allocating a listener per pass.
                loginListener = loginClickListener.bindViewModel(loginViewModel);
                SignupClickListener signupClickListener = this.signupClickListener;
                if (signupClickListener == null) {
                    signupClickListener = new SignupClickListener();
                    this.signupClickListener = signupClickListener;
                }
                signupListener = signupClickListener.bindViewModel(loginViewModel);
                NearbyClickListener nearbyClickListener = this.nearbyClickListener;
                if (nearbyClickListener == null) {
                    nearbyClickListener = new NearbyClickListener();
                    this.nearbyClickListener = nearbyClickListener;
                }
                nearbyListener = nearbyClickListener.bindViewModel(loginViewModel);
                ForgotPasswordClickListener forgotPasswordClickListener = this.forgotPasswordClickListener;
                if (forgotPasswordClickListener == null) {
                    forgotPasswordClickListener = new ForgotPasswordClickListener();
                    this.forgotPasswordClickListener = forgotPasswordClickListener;
                }
                forgotPasswordListener = forgotPasswordClickListener.bindViewModel(loginViewModel);
            } else {
                loginListener = null;
                forgotPasswordListener = null;
                signupListener = null;
                nearbyListener = null;
            }
            if ((dirtyFlags & 292) != 0) {
                ObservableBoolean emailEnabled = loginViewModel != null ? loginViewModel.emailEnabled : null;
                updateRegistration(2, emailEnabled);
                // A missing model or field reads as false, which disables the username input in
                // the write-back below.
                emailEnabledValue = emailEnabled != null ? emailEnabled.get() : false;
            } else {
                emailEnabledValue = false;
            }
            if ((dirtyFlags & 296) != 0) {
                ObservableField<String> email = loginViewModel != null ? loginViewModel.email : null;
                updateRegistration(3, email);
                if (email != null) {
                    emailValue = email.get();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            if ((dirtyFlags & 304) != 0) {
                ObservableBoolean passwordEnabled = loginViewModel != null ? loginViewModel.passwordEnabled : null;
                updateRegistration(4, passwordEnabled);
                passwordEnabledValue = passwordEnabled != null ? passwordEnabled.get() : false;
            } else {
                passwordEnabledValue = false;
            }
            // 352 = 256 + 32 + 64: a password change alone re-reads this text and leaves the other
            // views untouched.
            if ((dirtyFlags & 352) != 0) {
                ObservableField<String> password = loginViewModel != null ? loginViewModel.password : null;
                updateRegistration(6, password);
                if (password != null) {
                    passwordValue = password.get();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableBoolean loginButtonEnabled = loginViewModel != null ? loginViewModel.loginButtonEnabled : null;
                updateRegistration(7, loginButtonEnabled);
                if (loginButtonEnabled != null) {
                    loginEnabledValue = loginButtonEnabled.get();
                } else {
                    loginEnabledValue = false;
                }
            } else {
                loginEnabledValue = false;
            }
        } else {
            // No bit is set, so these defaults are never written; every view write below is gated
            // by a mask within 511.
            loginListener = null;
            emailValue = null;
            loginEnabledValue = false;
            loadingValue = false;
            passwordEnabledValue = false;
            forgotButtonEnabledValue = false;
            passwordValue = null;
            emailEnabledValue = false;
            forgotPasswordListener = null;
            signupListener = null;
            nearbyListener = null;
        }
        if ((dirtyFlags & 292) != 0) {
            this.usernameInput.setEnabled(emailEnabledValue);
        }
        if ((dirtyFlags & 296) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, emailValue);
        }
        // Watchers are attached only on a full invalidation (bit 256), which the constructor
        // triggers; later passes keep the same listeners.
        if ((256 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, this.usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
        }
        if ((dirtyFlags & 288) != 0) {
            // titleText goes to the forgot-password handler and subtitleText to the nearby
            // handler; a null listener removes any previous one.
            this.titleText.setOnClickListener(forgotPasswordListener);
            this.subtitleText.setOnClickListener(nearbyListener);
            this.loginButton.setOnClickListener(loginListener);
            this.registerButton.setOnClickListener(signupListener);
        }
        if ((dirtyFlags & 416) != 0) {
            this.loginButton.setEnabled(loginEnabledValue);
        }
        if ((289 & dirtyFlags) != 0) {
            // Progress bar visibility follows isLoading, with false passed when the model or field
            // is missing.
            ViewUtils.setVisible(this.progressBar, loadingValue);
        }
        if ((dirtyFlags & 304) != 0) {
            this.passwordInput.setEnabled(passwordEnabledValue);
        }
        if ((dirtyFlags & 352) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
        if ((dirtyFlags & 290) != 0) {
            // registerButton is enabled from forgotButtonEnabled, read under mask 290.
            this.registerButton.setEnabled(forgotButtonEnabledValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 lies in every mask, so the next pass re-reads every field, rebinds all
            // listeners and attaches the text watchers.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slot 5 is the view model
        // registered in setViewModel and the others are its fields. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelForgotButtonEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelEmailEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelEmail((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelPasswordEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 6:
                return onChangeViewModelPassword((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelLoginButtonEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; other ids return false to report that the variable is
        // not part of this layout.
        if (6 != variableId) {
            return false;
        }
        setViewModel((LoginViewModel) variable);
        return true;
    }

    public void setViewModel(LoginViewModel loginViewModel) {
        // Registers the model in slot 5 before storing it so its own notifications set bit 32;
        // registering replaces the previous model's listener.
        updateRegistration(5, loginViewModel);
        this.viewModel = loginViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // notifyPropertyChanged(6) tells listeners of this binding that the variable changed;
        // requestRebind then schedules executeBindings, which with bit 32 re-reads every field.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow mapBindings: 0 is the root ScrollView, 6 the progress bar, 8 and 9 the
        // id-only views, and the rest the inputs, buttons and texts; 8 registration slots back
        // onFieldChange's cases 0 to 7.
        super(bindingComponent, view, 8, (EditText) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (Button) bindings[3], (MaterialCardView) bindings[9], (EditText) bindings[2], (Button) bindings[5], (TextView) bindings[8]);
        this.usernameInput.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.loginButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        // Layout tags are cleared on every bound view before the root is tagged with this binding
        // and the first full invalidation is scheduled.
        this.scrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.passwordInput.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Each of the four listener classes holds the current view model and forwards its click to one
     * method on it.
     */
    public static class NearbyClickListener implements View.OnClickListener {
        private LoginViewModel value;

        /**
         * Returns null for a null model so the view gets no listener at all, which keeps onClick
         * from running with a null value.
         */
        public NearbyClickListener bindViewModel(LoginViewModel loginViewModel) {
            this.value = loginViewModel;
            if (loginViewModel == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onNearbyClicked(view);
        }
    }

    public static class SignupClickListener implements View.OnClickListener {
        private LoginViewModel value;

        public SignupClickListener bindViewModel(LoginViewModel loginViewModel) {
            this.value = loginViewModel;
            if (loginViewModel == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onSignupClicked(view);
        }
    }

    public static class ForgotPasswordClickListener implements View.OnClickListener {
        private LoginViewModel value;

        public ForgotPasswordClickListener bindViewModel(LoginViewModel loginViewModel) {
            this.value = loginViewModel;
            if (loginViewModel == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onForgotPasswordClicked(view);
        }
    }

    /**
     * Forwards clicks to onLoginClicked and is attached to loginButton in executeBindings.
     */
    public static class LoginClickListener implements View.OnClickListener {
        private LoginViewModel value;

        public LoginClickListener bindViewModel(LoginViewModel loginViewModel) {
            this.value = loginViewModel;
            if (loginViewModel == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onLoginClicked(view);
        }
    }
}
