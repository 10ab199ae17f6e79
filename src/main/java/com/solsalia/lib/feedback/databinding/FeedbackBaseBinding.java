/*
 * Holds typed references to the feedback form's views: two MaterialButtons, the text input, a
 * guideline, the attachment preview image, a progress bar and a hint text. It also holds the
 * FeedbackViewModel slot that FeedbackBinding reads. The constructor only forwards the binding
 * component, root and count of observed fields to ViewDataBinding, then stores each view. The
 * fields are final, so the views cannot be swapped after construction.
 */
package com.solsalia.lib.feedback.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solsalia.lib.feedback.FeedbackViewModel;

public abstract class FeedbackBaseBinding extends ViewDataBinding {

    protected FeedbackViewModel mViewModel;
    public final MaterialButton primaryButton;
    public final EditText feedbackInput;
    public final Guideline guideline;
    public final ImageView attachmentPreview;
    public final ProgressBar progressBar;
    public final MaterialButton secondaryButton;
    public final TextView hintText;


    protected FeedbackBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton primaryButton , EditText feedbackInput , Guideline guideline
        , ImageView attachmentPreview , ProgressBar progressBar , MaterialButton secondaryButton
        , TextView hintText ) {
        super(bindingComponent, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.feedbackInput = feedbackInput;
        this.guideline = guideline;
        this.attachmentPreview = attachmentPreview;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.hintText = hintText;

    }

}
