/*
 * Two-way binds an UpdateBarcodeViewModel to a screen of five text inputs, a subtitle, a progress
 * bar and two buttons. Ten observable fields of the view model each own one bit in mDirtyFlags.
 * Their change callbacks only set that bit; executeBindings later reads and clears the whole mask
 * under the object lock, rereads just the flagged fields and pushes them into the views. In the
 * other direction, five InverseBindingListeners are installed as text watchers on a full pass and
 * copy each input's text back into its view-model field, which then notifies and marks its own
 * bit. Button clicks arrive through onClick by source id and call the view model, and until
 * setViewModel supplies one, every inverse listener and click does nothing.
 */
package com.solsalia.phinonic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.generated.callback.ClickCallback;
import com.solsalia.phinonic.ui.barcode.update.UpdateBarcodeViewModel;
import com.solsalia.phinonic.util.ViewUtils;

/**
 * Implements the click listener interface so both ClickCallback instances can route back here with
 * the id each was built with.
 */
public class BarcodeScreenBinding extends BarcodeBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still place those three TextViews.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies extraInput's text into the view model's address field. It is skipped when no view
     * model is set or the getter returns null. The field's set then reaches
     * onChangeViewModelAddress, which marks bit 0x80.
     */
    private InverseBindingListener address = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textViewString = TextViewBindingAdapter.getTextString(extraInput);
                UpdateBarcodeViewModel androidxDatabindingViewDataBindingIfVariableNull = mViewModel;
                boolean androidxDatabindingViewDataBindingNotBoundVariablesViewModelHundredTwentyEightIntPArg0 = (androidxDatabindingViewDataBindingIfVariableNull != null ? true : false);
                if (androidxDatabindingViewDataBindingNotBoundVariablesViewModelHundredTwentyEightIntPArg0) {
                    ObservableField<java.lang.String> viewModelAddressAndroidxDatabindingObservableField = androidxDatabindingViewDataBindingIfVariableNull.getAddress();
                    boolean viewModelAddressJavaLangObjectNull = (viewModelAddressAndroidxDatabindingObservableField != null ? true : false);
                    if (viewModelAddressJavaLangObjectNull) {
                        viewModelAddressAndroidxDatabindingObservableField.set(textViewString);
                    }
                }
            }
    };
    /**
     * Pushes amountInput's text into the view model's country field. executeBindings writes the
     * same field back into amountInput under bit 0x10, closing the two-way loop.
     */
    private InverseBindingListener amount = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textViewString = TextViewBindingAdapter.getTextString(amountInput);
                UpdateBarcodeViewModel androidxDatabindingViewDataBindingIfVariableNull = mViewModel;
                boolean androidxDatabindingViewDataBindingNotBoundVariablesViewModelHundredTwentyEightIntPArg0 = (androidxDatabindingViewDataBindingIfVariableNull != null ? true : false);
                if (androidxDatabindingViewDataBindingNotBoundVariablesViewModelHundredTwentyEightIntPArg0) {
                    ObservableField<java.lang.String> viewModelCountryAndroidxDatabindingObservableField = androidxDatabindingViewDataBindingIfVariableNull.getCountry();
                    boolean viewModelCountryJavaLangObjectNull = (viewModelCountryAndroidxDatabindingObservableField != null ? true : false);
                    if (viewModelCountryJavaLangObjectNull) {
                        viewModelCountryAndroidxDatabindingObservableField.set(textViewString);
                    }
                }
            }
    };
    /**
     * Copies remarksInput's text into the email field, whose changes come back to remarksInput
     * through bit 0x20.
     */
    private InverseBindingListener email = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textViewString = TextViewBindingAdapter.getTextString(remarksInput);
                UpdateBarcodeViewModel androidxDatabindingViewDataBindingIfVariableNull = mViewModel;
                boolean androidxDatabindingViewDataBindingNotBoundVariablesViewModelHundredTwentyEightIntPArg0 = (androidxDatabindingViewDataBindingIfVariableNull != null ? true : false);
                if (androidxDatabindingViewDataBindingNotBoundVariablesViewModelHundredTwentyEightIntPArg0) {
                    ObservableField<java.lang.String> viewModelEmailAndroidxDatabindingObservableField = androidxDatabindingViewDataBindingIfVariableNull.getEmail();
                    boolean viewModelEmailJavaLangObjectNull = (viewModelEmailAndroidxDatabindingObservableField != null ? true : false);
                    if (viewModelEmailJavaLangObjectNull) {
                        viewModelEmailAndroidxDatabindingObservableField.set(textViewString);
                    }
                }
            }
    };
    /**
     * Copies referenceInput's text into the postal code field, which comes back to referenceInput
     * through bit 0x100.
     */
    private InverseBindingListener viewModelPostalCode = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textViewString = TextViewBindingAdapter.getTextString(referenceInput);
                UpdateBarcodeViewModel androidxDatabindingViewDataBindingIfVariableNull = mViewModel;
                boolean androidxDatabindingViewDataBindingNotBoundVariablesViewModelHundredTwentyEightIntPArg0 = (androidxDatabindingViewDataBindingIfVariableNull != null ? true : false);
                if (androidxDatabindingViewDataBindingNotBoundVariablesViewModelHundredTwentyEightIntPArg0) {
                    ObservableField<java.lang.String> viewModelPostalCodeAndroidxDatabindingObservableField = androidxDatabindingViewDataBindingIfVariableNull.getPostalCode();
                    boolean viewModelPostalCodeJavaLangObjectNull = (viewModelPostalCodeAndroidxDatabindingObservableField != null ? true : false);
                    if (viewModelPostalCodeJavaLangObjectNull) {
                        viewModelPostalCodeAndroidxDatabindingObservableField.set(textViewString);
                    }
                }
            }
    };
    /**
     * Copies codeInput's text into the city field. Example: typing into codeInput sets city,
     * onFieldChange(2, ...) marks 0x4, and the next executeBindings sees 0x4 & 0xc04 != 0, so it
     * rereads only city and writes only codeInput.
     */
    private InverseBindingListener city = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textViewString = TextViewBindingAdapter.getTextString(codeInput);
                UpdateBarcodeViewModel androidxDatabindingViewDataBindingIfVariableNull = mViewModel;
                boolean androidxDatabindingViewDataBindingNotBoundVariablesViewModelHundredTwentyEightIntPArg0 = (androidxDatabindingViewDataBindingIfVariableNull != null ? true : false);
                if (androidxDatabindingViewDataBindingNotBoundVariablesViewModelHundredTwentyEightIntPArg0) {
                    ObservableField<java.lang.String> viewModelCityAndroidxDatabindingObservableField = androidxDatabindingViewDataBindingIfVariableNull.getCity();
                    boolean viewModelCityJavaLangObjectNull = (viewModelCityAndroidxDatabindingObservableField != null ? true : false);
                    if (viewModelCityJavaLangObjectNull) {
                        viewModelCityAndroidxDatabindingObservableField.set(textViewString);
                    }
                }
            }
    };
    // One dirty bit per observed field, 0x400 for the view model, 0x800 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Click listener for clearButton; its source id 2 makes onClick call submit.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Click listener for scanButton; its source id 1 makes onClick call requestScanner.
     */
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Slots 10 to 12 follow the bound views in slots 0 to 9, which is why mapBindings sizes
        // the array to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.textView18, 12);
    }

    public BarcodeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 13 views under root into an array indexed by slot, then hands it to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BarcodeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, one for each field id 0 to 9 in
        // onFieldChange. The casts fix which slot feeds each view, so they must stay in step with
        // the layout's slot numbering.
        super(bindingComponent, root, 10
                , (EditText) bindings[3], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (EditText) bindings[9], (EditText) bindings[1]
                , (EditText) bindings[5], (ProgressBar) bindings[8], (EditText) bindings[4], (TextView) bindings[10], (TextView) bindings[11]
                , (TextView) bindings[2], (TextView) bindings[12]);
        // Clears the layout tags that mapBindings used to find each bound view.
        this.extraInput.setTag(null);
        this.scanButton.setTag(null);
        this.clearButton.setTag(null);
        this.amountInput.setTag(null);
        this.remarksInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.referenceInput.setTag(null);
        this.progressBar.setTag(null);
        this.codeInput.setTag(null);
        this.subtitleText.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Both callbacks must exist before the first full pass, which installs them on the
        // buttons.
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        // Schedules the first full pass. Only that pass installs the text watchers and click
        // listeners and reads every field.
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-rebind bit 0x800 instead of or-ing it in. Every mask tested
     * in executeBindings includes 0x800, so every field is reread, every view is written and the
     * one-time listener setup runs again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including a field bit that a change has set
     * but executeBindings has not yet cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a local slot id, as given to updateRegistration, to that field's handler. A true result
     * makes the base class request a rebind; unknown ids return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBarcodeString((ObservableField<java.lang.String>) variable, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableBoolean) variable, fieldId);
            case 2:
                return onChangeViewModelCity((ObservableField<java.lang.String>) variable, fieldId);
            case 3:
                return onChangeViewModelEmailError((ObservableField<java.lang.String>) variable, fieldId);
            case 4:
                return onChangeViewModelCountry((ObservableField<java.lang.String>) variable, fieldId);
            case 5:
                return onChangeViewModelEmail((ObservableField<java.lang.String>) variable, fieldId);
            case 6:
                return onChangeViewModelAddressError((ObservableField<java.lang.String>) variable, fieldId);
            case 7:
                return onChangeViewModelAddress((ObservableField<java.lang.String>) variable, fieldId);
            case 8:
                return onChangeViewModelPostalCode((ObservableField<java.lang.String>) variable, fieldId);
            case 9:
                return onChangeViewModelCountryError((ObservableField<java.lang.String>) variable, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the whole-object change that ObservableField reports when set. It marks bit
     * 0x80 for address, which is read back under mask 0xc80. Any other id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelAddress(ObservableField<java.lang.String> viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Loading owns bit 0x2, which drives only the progress bar's visibility.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * City owns bit 0x4 and feeds codeInput.
     */
    private boolean onChangeViewModelCity(ObservableField<java.lang.String> viewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The email error owns bit 0x8 and is shown as error text on remarksInput.
     */
    private boolean onChangeViewModelEmailError(ObservableField<java.lang.String> viewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Country owns bit 0x10 and feeds amountInput.
     */
    private boolean onChangeViewModelCountry(ObservableField<java.lang.String> viewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Email owns bit 0x20 and feeds remarksInput.
     */
    private boolean onChangeViewModelEmail(ObservableField<java.lang.String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The address error owns bit 0x40 and is shown as error text on extraInput.
     */
    private boolean onChangeViewModelAddressError(ObservableField<java.lang.String> viewModelAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The barcode string owns bit 0x1 and feeds subtitleText.
     */
    private boolean onChangeViewModelBarcodeString(ObservableField<java.lang.String> viewModelBarcodeString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Postal code owns bit 0x100 and feeds referenceInput.
     */
    private boolean onChangeViewModelPostalCode(ObservableField<java.lang.String> viewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The country error owns bit 0x200 and is shown as error text on amountInput.
     */
    private boolean onChangeViewModelCountryError(ObservableField<java.lang.String> viewModelCountryError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask inside one lock means a field change that arrives while
        // views are being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelAddress = null;
        ObservableBoolean viewModelLoading = null;
        ObservableField<java.lang.String> viewModelCity = null;
        ObservableField<java.lang.String> viewModelCountry = null;
        ObservableField<java.lang.String> viewModelEmailError = null;
        ObservableField<java.lang.String> viewModelAddressError = null;
        ObservableField<java.lang.String> viewModelBarcodeString = null;
        ObservableField<java.lang.String> viewModelEmail = null;
        UpdateBarcodeViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelPostalCode = null;
        ObservableField<java.lang.String> viewModelCountryError = null;
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelCountryErrorGet = null;
        java.lang.String viewModelPostalCodeGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelCountryGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelAddressErrorGet = null;
        java.lang.String viewModelCityGet = null;
        java.lang.String viewModelBarcodeStringGet = null;
        java.lang.String viewModelEmailErrorGet = null;

        // 0xfff covers all ten field bits plus the view-model and full-rebind bits, so this gate
        // is entered for any dirty state.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask pairs one field bit with 0x400 and 0x800, so a new view model or
            // invalidateAll rereads every field, while a single field change rereads only its own.
            // For example, 0xc01 is 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        viewModelBarcodeString = viewModel.getBarcodeString();
                    }
                    // This call runs even when the view model is null. In that case slot 0 is
                    // pointed at null, so a field from a previous view model stops notifying this
                    // binding.
                    updateRegistration(0, viewModelBarcodeString);


                if (viewModelBarcodeString != null) {
                    viewModelBarcodeStringGet = viewModelBarcodeString.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // Loading stays false when there is no view model or no loading field.
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(2, viewModelCity);


                if (viewModelCity != null) {
                    viewModelCityGet = viewModelCity.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateRegistration(3, viewModelEmailError);


                if (viewModelEmailError != null) {
                    viewModelEmailErrorGet = viewModelEmailError.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateRegistration(4, viewModelCountry);


                if (viewModelCountry != null) {
                    viewModelCountryGet = viewModelCountry.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(5, viewModelEmail);


                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        viewModelAddressError = viewModel.getAddressError();
                    }
                    updateRegistration(6, viewModelAddressError);


                if (viewModelAddressError != null) {
                    viewModelAddressErrorGet = viewModelAddressError.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(7, viewModelAddress);


                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // This mask reads 0xd00 and the next one 0xe00 because bits 0x100 and 0x200 share a
            // hex digit with 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        viewModelPostalCode = viewModel.getPostalCode();
                    }
                    updateRegistration(8, viewModelPostalCode);


                if (viewModelPostalCode != null) {
                    viewModelPostalCodeGet = viewModelPostalCode.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        viewModelCountryError = viewModel.getCountryError();
                    }
                    updateRegistration(9, viewModelCountryError);


                if (viewModelCountryError != null) {
                    viewModelCountryErrorGet = viewModelCountryError.get();
                }
            }
        }
        // The view writes reuse the masks of the reads above, so a view is touched only when its
        // value was just reread.
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewUtils.setErrorText(this.extraInput, viewModelAddressErrorGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value the inverse listener just stored does not loop back as a new edit.
            TextViewBindingAdapter.setText(this.extraInput, viewModelAddressGet);
        }
        // Only the full-rebind bit installs the watchers and click listeners, so a field change or
        // a new view model does not reinstall them. This works because each listener reads
        // mViewModel at the moment it fires.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.extraInput, null, null, null, this.address);
            this.scanButton.setOnClickListener(this.mCallback1);
            // clearButton is wired to mCallback2, whose source id 2 calls submit.
            this.clearButton.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.amount);
            TextViewBindingAdapter.setTextWatcher(this.remarksInput, null, null, null, this.email);
            TextViewBindingAdapter.setTextWatcher(this.referenceInput, null, null, null, this.viewModelPostalCode);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.city);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelCountryGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            ViewUtils.setErrorText(this.amountInput, viewModelCountryErrorGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.remarksInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewUtils.setErrorText(this.remarksInput, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.referenceInput, viewModelPostalCodeGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Receives false when no view model or loading field is present.
            ViewUtils.setVisible(this.progressBar, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCityGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // subtitleText shows the barcode string, which has no inverse listener, so this
            // binding is one-way.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelBarcodeStringGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean androidxDatabindingViewDataBindingIfVariableNull;
        // Dispatches on the id each ClickCallback was built with. Id 1 asks the view model for the
        // scanner and id 2 submits. Both are dropped when no view model is bound, and any other id
        // does nothing.
        switch (sourceId) {
            case 1: {
                UpdateBarcodeViewModel viewModel = mViewModel;
                androidxDatabindingViewDataBindingIfVariableNull = (viewModel != null);

                if (androidxDatabindingViewDataBindingIfVariableNull) {
                    viewModel.requestScanner();
                }
                break;
            }
            case 2: {
                UpdateBarcodeViewModel viewModel = mViewModel;
                androidxDatabindingViewDataBindingIfVariableNull = (viewModel != null);

                if (androidxDatabindingViewDataBindingIfVariableNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Accepts only variable id 6, the same id setViewModel passes to notifyPropertyChanged.
        // Any other id leaves the state untouched and returns false, and a value of the wrong type
        // fails at the cast.
        if (6 == variableId) {
            setViewModel((UpdateBarcodeViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x400 so the next pass fetches every field from the new view model and
     * re-registers all ten slots, then notifies observers of this binding and schedules that pass.
     * With null, that pass drops every field registration and writes null text and errors into the
     * views.
     */
    public void setViewModel(UpdateBarcodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
}
