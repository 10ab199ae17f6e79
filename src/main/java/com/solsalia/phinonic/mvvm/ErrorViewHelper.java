package com.solsalia.phinonic.mvvm;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.viewsutil.util.AlertDialogHelper;

/**
 * Shows messages and errors as dialogs for an activity or a fragment. Nothing is shown for a
 * finishing activity or a fragment that is not added.
 */
public final class ErrorViewHelper {

    private ErrorViewHelper() {
    }

    public static void showMessage(Activity activity, String title, String message) {
        if (!activity.isFinishing()) {
            show(activity, title, message);
        }
    }

    public static void showMessage(Fragment fragment, String title, String message) {
        if (fragment.isAdded()) {
            show(fragment.requireContext(), title, message);
        }
    }

    /**
     * Shows the error's message under a generic error title.
     */
    public static void showError(Activity activity, ErrorModel errorModel) {
        // activity.getString works even while finishing; the finishing check in showMessage then
        // decides whether anything appears.
        showMessage(activity, activity.getString(R.string.generic_sorry_error_title), errorModel.getMessage());
    }

    public static void showError(Fragment fragment, ErrorModel errorModel) {
        // Checked here as well, because fragment.getString needs an attached fragment and throws
        // otherwise.
        if (fragment.isAdded()) {
            showMessage(fragment, fragment.getString(R.string.generic_sorry_error_title), errorModel.getMessage());
        }
    }

    private static void show(Context context, String title, String message) {
        AlertDialogHelper.show(context, title, message, context.getString(android.R.string.ok), null);
    }
}
