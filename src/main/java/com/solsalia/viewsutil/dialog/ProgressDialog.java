package com.solsalia.viewsutil.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner dialog shown while a task runs; the task's end, success or error, closes it.
 */
public class ProgressDialog extends Dialog {

    /**
     * The spinner is the whole content view; no title or text is set.
     */
    public ProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }

    public void onSuccess() {
        dismiss();
    }

    public void onError() {
        dismiss();
    }
}
