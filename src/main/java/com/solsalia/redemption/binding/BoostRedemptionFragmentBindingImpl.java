/*
 * Binds a RedemptionViewModel two ways to three text inputs, a submit button and a progress bar.
 * setViewModel and the observable change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. Typed text flows back into the view model's ObservableFields through three
 * InverseBindingListener fields. The submit button reaches viewModel.submit() via ClickListener
 * and handleClick. The constructor's invalidateAll call is what makes the first pass attach those
 * listeners.
 */
package com.solsalia.redemption.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.solsalia.redemption.BindingVariables;
import com.solsalia.redemption.ViewIds;
import com.solsalia.redemption.listener.ClickListener;
import com.solsalia.redemption.listener.ClickListener.ClickHandler;
import com.solsalia.redemption.payment.RedemptionViewModel;

public class BoostRedemptionFragmentBindingImpl extends BoostRedemptionFragmentBinding implements ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no binding expression to their index in the bindings array.
   * The constructor then reads index 7 as the first input layout, 6 as the second and 8 as the
   * third.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.secondInputLayout, 6);
    sViewsWithIds.put(ViewIds.firstInputLayout, 7);
    sViewsWithIds.put(ViewIds.thirdInputLayout, 8);
  }

  private final FrameLayout rootLayout;

  /**
   * A single ClickListener with position 1 that forwards to handleClick. It is attached to the
   * button only in a full-rebind pass.
   */
  private final View.OnClickListener clickListener;

  /**
   * Registered as the first input's text watcher, it writes the typed text into
   * viewModel.getEmail(). If the view model or that field is null, the text is dropped.
   */
  private InverseBindingListener firstInputListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getEmail()
      String firstInputGet = TextViewBindingAdapter.getTextString(firstInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      RedemptionViewModel viewModel = mViewModel;
      // viewModel.getEmail()
      ObservableField<String> viewModelGetEmail = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelGetEmail = viewModel.getEmail();

        boolean viewModelGetEmailJavaLangObjectNull = false;

        viewModelGetEmailJavaLangObjectNull = (viewModelGetEmail) != (null);
        if (viewModelGetEmailJavaLangObjectNull) {

          viewModelGetEmail.set(firstInputGet);
        }
      }
    }
  };
  /**
   * Same pattern as firstInputListener, writing the second input's text into getPhoneNumber().
   */
  private InverseBindingListener secondInputListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getPhoneNumber()
      String secondInputGet = TextViewBindingAdapter.getTextString(secondInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      RedemptionViewModel viewModel = mViewModel;
      // viewModel.getPhoneNumber()
      ObservableField<String> viewModelGetPhoneNumber = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelGetPhoneNumber = viewModel.getPhoneNumber();

        boolean viewModelGetPhoneNumberJavaLangObjectNull = false;

        viewModelGetPhoneNumberJavaLangObjectNull = (viewModelGetPhoneNumber) != (null);
        if (viewModelGetPhoneNumberJavaLangObjectNull) {

          viewModelGetPhoneNumber.set(secondInputGet);
        }
      }
    }
  };
  /**
   * Same pattern, writing the third input's text into getRpValue().
   */
  private InverseBindingListener thirdInputListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getRpValue()
      String thirdInputGet = TextViewBindingAdapter.getTextString(thirdInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      RedemptionViewModel viewModel = mViewModel;
      // viewModel.getRpValue()
      ObservableField<String> viewModelGetRpValue = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelGetRpValue = viewModel.getRpValue();

        boolean viewModelGetRpValueJavaLangObjectNull = false;

        viewModelGetRpValueJavaLangObjectNull = (viewModelGetRpValue) != (null);
        if (viewModelGetRpValueJavaLangObjectNull) {

          viewModelGetRpValue.set(thirdInputGet);
        }
      }
    }
  };
  // pending change bits: 0x1-0x8 observed fields, 0x10 view model, 0x20 full rebind
  private long dirtyFlags = -1;
  private final ProgressBar progressBar;
  private final MaterialButton submitButton;
  /**
   * mapBindings fills a nine-slot array: slot 0 is the root FrameLayout, 1 to 3 are the text
   * inputs, 4 is the button, 5 is the progress bar, and 6 to 8 are the input layouts placed by
   * sViewsWithIds.
   */
  public BoostRedemptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BoostRedemptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Note the slot order: bindings[2] is the first input and bindings[1] is the second. The 4
    // reserves one observable slot for each updateRegistration index.
    super(bindingComponent, root, 4
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        );
    // Tags used to locate views during mapping are cleared once the views are held in fields.
    this.firstInput.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.submitButton = (com.google.android.material.button.MaterialButton) bindings[4];
    this.submitButton.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.secondInput.setTag(null);
    this.thirdInput.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickListener(this, 1);
    // initiate view model producing data binding targets
    invalidateAll();
  }

  /**
   * Bit masks pair a field's own bit with 0x10 (view model) and 0x20 (full rebind). For example,
   * 0x31 = 0x20 | 0x10 | 0x1 covers the phone number. When only the phone field fires, dirtyFlags
   * is 0x1, so only the 0x31 blocks run: slot 0 is re-registered and the second input's text is
   * reset, while the other views are untouched.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together under the lock means a change that arrives mid-pass
    // sets fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelEmailGet = null;
    ObservableField<java.lang.String> viewModelEmail = null;
    java.lang.String viewModelRpValueGet = null;
    ObservableField<java.lang.String> viewModelPhoneNumber = null;
    boolean viewModelLoadingGet = false;
    boolean notViewModelLoadingGet = false;
    java.lang.String viewModelPhoneNumberGet = null;
    com.solsalia.redemption.payment.RedemptionViewModel viewModel = mViewModel;
    ObservableBoolean viewModelLoading = null;
    ObservableField<java.lang.String> viewModelRpValue = null;

    // 0x3f covers all six bits, so any pending change enters the read phase.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                  // read viewModel.getPhoneNumber()
                  viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // The slot number must match the case for phone in onFieldChange. Re-registering
                // here moves observation to the current view model's field after setViewModel.
                updateRegistration(0, viewModelPhoneNumber);


                // With no view model or no field, the text stays null and that is what the input
                // receives.
                if (viewModelPhoneNumber != null) {
                  // read viewModel.getPhoneNumber().get()
                  viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                  // read viewModel.loading
                  viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);


                // If loading can't be read it stays false, so the button ends up enabled and
                // setVisible receives false.
                if (viewModelLoading != null) {
                  // read viewModel.getLoading().get()
                  viewModelLoadingGet = viewModelLoading.get();
                }
            // !viewModel.getLoading().get()
            notViewModelLoadingGet = !viewModelLoadingGet;
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                  // read viewModel.getRpValue()
                  viewModelRpValue = viewModel.getRpValue();
                }
                updateRegistration(2, viewModelRpValue);


                if (viewModelRpValue != null) {
                  // read viewModel.getRpValue().get()
                  viewModelRpValueGet = viewModelRpValue.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                  // read viewModel.getEmail()
                  viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);


                if (viewModelEmail != null) {
                  // read viewModel.getEmail().get()
                  viewModelEmailGet = viewModelEmail.get();
                }
        }
    }
    // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. That keeps
    // the inverse listener's write-back from echoing into the input again.
    if ((dirtyFlags & 0x38L) != 0) {

      TextViewBindingAdapter.setText(this.firstInput, viewModelEmailGet);
    }
    // Only invalidateAll sets 0x20. The watchers and click listener are therefore attached once,
    // and because they read mViewModel at event time, they follow a later setViewModel without
    // being re-attached.
    if ((dirtyFlags & 0x20L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputListener);
      this.submitButton.setOnClickListener(clickListener);
      TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputListener);
      TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdInputListener);
    }
    // The submit button is disabled exactly while loading is true, and the same value drives the
    // progress bar.
    if ((dirtyFlags & 0x32L) != 0) {

      this.submitButton.setEnabled(notViewModelLoadingGet);
      com.solsalia.viewsutil.ViewBindings.setVisible(this.progressBar, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      TextViewBindingAdapter.setText(this.secondInput, viewModelPhoneNumberGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      TextViewBindingAdapter.setText(this.thirdInput, viewModelRpValueGet);
    }
  }
  /**
   * True whenever any bit is pending, including right after construction.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  /**
   * Replaces all bits with 0x20, which every mask in executeBindings includes, so one pass
   * refreshes every view and attaches the listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Returning true tells the base binding that this slot is now dirty and a rebind is needed. An
   * unknown slot returns false and nothing is scheduled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 phone, 1 loading, 2 rp value, 3 email.
    switch (localFieldId) {
      case 0 :
        return onPhoneNumberChanged((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onLoadingChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onRpValueChanged((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onEmailChanged((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId all counts, which is the id a plain ObservableField set notifies with. It marks
   * bit 0x1 so the next pass rereads only the phone number.
   */
  private boolean onPhoneNumberChanged(ObservableField<java.lang.String> viewModelPhoneNumber, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks 0x2, which drives the submit button and the progress bar.
   */
  private boolean onLoadingChanged(ObservableBoolean viewModelLoading, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks 0x4 for the third input.
   */
  private boolean onRpValueChanged(ObservableField<java.lang.String> viewModelRpValue, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks 0x8 for the first input.
   */
  private boolean onEmailChanged(ObservableField<java.lang.String> viewModelEmail, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * position is not used. With no view model set, a click does nothing.
   */
  @Override
    public final void handleClick(int position, View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.solsalia.redemption.payment.RedemptionViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.submit();
    }
  }
  /**
   * Any other id returns false so callers know this binding has no such variable. A value of the
   * wrong type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((RedemptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is stored before 0x10 is set, so the next pass reads the new model. 0x10 is in all
   * four field masks, so every value is reread and re-registered, but the listeners are not
   * re-attached.
   */
  public void setViewModel(RedemptionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
}
