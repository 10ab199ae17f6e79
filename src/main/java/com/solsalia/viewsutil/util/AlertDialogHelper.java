/*
 * Builds AlertDialogs from a title, a message and up to two button texts, each button paired with
 * an optional callback. Every public method ends in create, which adds a button only when its text
 * is non-null and sends each tap through notify, so a null listener leaves the button with only
 * its default dismissal. The one-button forms pass a null negative text, so their dialogs have
 * just a positive button, labelled with the platform OK string when no text is given.
 */
package com.solsalia.viewsutil.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the app's alert dialogs: a null button text leaves that button out, and a null listener
 * makes the button only close the dialog.
 */
public final class AlertDialogHelper {

    /**
     * Called when the user taps a dialog button.
     */
    public interface DialogListener {
        /**
         * Takes no arguments: the lambdas in create drop the dialog and the button index before
         * calling it.
         */
        void onClick();
    }

    /**
     * The class holds only static methods, so it is never instantiated.
     */
    private AlertDialogHelper() {
    }

    /**
     * Builds the dialog without showing it, so callers can still change its view or title.
     */
    public static AlertDialog create(Context context, String title, String message,
                                     String negativeText, String positiveText,
                                     DialogListener positiveListener, DialogListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message);
        // With both texts null, the dialog is built with no buttons at all.
        if (positiveText != null) {
            // The listener is captured as passed, and notify checks it for null only when the
            // button is tapped.
            builder.setPositiveButton(positiveText, (dialog, which) -> notify(positiveListener));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> notify(negativeListener));
        }
        // Built but not shown; the show overloads call show() on the result.
        return builder.create();
    }

    /**
     * Same result as create. The texts come negative first, but the listeners come positive first,
     * so swapping them changes which callback a button runs.
     */
    public static AlertDialog createDialog(Context context, String title, String message,
                                           String negativeText, String positiveText,
                                           DialogListener positiveListener, DialogListener negativeListener) {
        return create(context, title, message, negativeText, positiveText, positiveListener, negativeListener);
    }

    /**
     * Shows a dialog with two buttons.
     */
    public static void show(Context context, String title, String message,
                            String negativeText, String positiveText,
                            DialogListener positiveListener, DialogListener negativeListener) {
        create(context, title, message, negativeText, positiveText, positiveListener, negativeListener).show();
    }

    /**
     * Shows a dialog with one button; a null button text shows the platform's OK.
     */
    public static void show(Context context, String title, String message, String okText,
                            DialogListener okListener) {
        // For example, a null okText gives the label from android.R.string.ok, resolved through
        // the given context.
        String text = okText != null ? okText : context.getString(android.R.string.ok);
        // The single button is the positive one, and a null negative text means no second button
        // is added, so no negative listener is needed.
        show(context, title, message, null, text, okListener, null);
    }

    /**
     * This method, showInfoDialog and showDialog all forward unchanged to the one-button show.
     */
    public static void showAlert(Context context, String title, String message, String okText,
                                 DialogListener okListener) {
        show(context, title, message, okText, okListener);
    }

    public static void showInfoDialog(Context context, String title, String message, String okText,
                                      DialogListener okListener) {
        show(context, title, message, okText, okListener);
    }

    public static void showDialog(Context context, String title, String message, String okText,
                                  DialogListener okListener) {
        show(context, title, message, okText, okListener);
    }

    /**
     * This method and showConfirmation forward unchanged to the two-button show, keeping the same
     * mixed argument order.
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                         String negativeText, String positiveText,
                                         DialogListener positiveListener, DialogListener negativeListener) {
        show(context, title, message, negativeText, positiveText, positiveListener, negativeListener);
    }

    public static void showConfirmation(Context context, String title, String message,
                                        String negativeText, String positiveText,
                                        DialogListener positiveListener, DialogListener negativeListener) {
        show(context, title, message, negativeText, positiveText, positiveListener, negativeListener);
    }

    /**
     * Both buttons share this method, so a null listener does nothing and the tap just closes the
     * dialog.
     */
    private static void notify(DialogListener listener) {
        if (listener != null) {
            listener.onClick();
        }
    }
}
