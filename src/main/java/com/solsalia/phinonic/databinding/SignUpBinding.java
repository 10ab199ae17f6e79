package com.solsalia.phinonic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.ui.signup.SignUpViewModel;

/**
 * Base binding for the sign-up layout. It holds the views passed in by the generated subclass in
 * constructor order, and that subclass sets and observes the view model.
 */
public abstract class SignUpBinding extends ViewDataBinding {
    protected SignUpViewModel viewModel;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final AppCompatRadioButton firstRadioButton;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final AppCompatRadioButton secondRadioButton;
    public final EditText thirdEditText;
    public final EditText fourthEditText;
    public final Button button;
    public final TextView thirdTextView;
    public final CheckBox checkBox;
    public final EditText fifthEditText;

    /**
     * Views must be passed in exactly this order; a swap still compiles when types match, for
     * example two EditTexts, but binds the wrong view.
     */
    protected SignUpBinding(Object bindingComponent, View root, int localFieldCount, EditText firstEditText,
            EditText secondEditText, AppCompatRadioButton firstRadioButton, TextView firstTextView,
            TextView secondTextView, AppCompatRadioButton secondRadioButton, EditText thirdEditText,
            EditText fourthEditText, Button button, TextView thirdTextView, CheckBox checkBox,
            EditText fifthEditText) {
        // localFieldCount is the number of observables the subclass registers; it sizes the
        // parent's listener slots.
        super(bindingComponent, root, localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstRadioButton = firstRadioButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.secondRadioButton = secondRadioButton;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.button = button;
        this.thirdTextView = thirdTextView;
        this.checkBox = checkBox;
        this.fifthEditText = fifthEditText;
    }
}
