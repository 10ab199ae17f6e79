/*
 * Abstract base binding for the sign-up form that holds a SignupViewModel and twelve public final
 * view references, set once from the constructor.
 */
package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.ui.signup.SignupViewModel;

public abstract class SignupBinding extends ViewDataBinding {
    /**
     * Not assigned anywhere in this class.
     */
    protected SignupViewModel viewModel;
    public final EditText nameInput;
    public final EditText emailInput;
    public final AppCompatRadioButton maleButton;
    public final TextView firstTextView;
    public final TextView nearbyLink;
    public final AppCompatRadioButton femaleButton;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final Button submitButton;
    public final TextView thirdTextView;
    public final CheckBox termsCheckBox;
    public final EditText referralInput;

    /**
     * Arguments map to fields by position, not by name. firstEditText becomes nameInput,
     * secondTextView becomes nearbyLink, fourthEditText becomes addressInput and fifthEditText
     * becomes referralInput, so callers must pass views in exactly this order.
     */
    protected SignupBinding(Object bindingComponent, View root, int localFieldCount, EditText firstEditText,
            EditText secondEditText, AppCompatRadioButton firstRadioButton, TextView firstTextView,
            TextView secondTextView, AppCompatRadioButton secondRadioButton, EditText thirdEditText,
            EditText fourthEditText, Button button, TextView thirdTextView, CheckBox checkBox,
            EditText fifthEditText) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = firstEditText;
        this.emailInput = secondEditText;
        this.maleButton = firstRadioButton;
        this.firstTextView = firstTextView;
        this.nearbyLink = secondTextView;
        this.femaleButton = secondRadioButton;
        this.phoneInput = thirdEditText;
        this.addressInput = fourthEditText;
        this.submitButton = button;
        this.thirdTextView = thirdTextView;
        this.termsCheckBox = checkBox;
        this.referralInput = fifthEditText;
    }
}
