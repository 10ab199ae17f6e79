/*
 * Adapts Cloudinary upload events to an ApiViewModel and an optional ProgressDialog: progress
 * counts go to onUploadProgress, the result map goes to onImageUploaded, and failures become an
 * ErrorModel for onError. The dialog, when present, is told of success or failure after the view
 * model; start and reschedule events do nothing.
 */
package com.solsalia.phinonic.network.callback;

import com.cloudinary.android.callback.ErrorInfo;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.mvvm.ApiViewModel;
import com.solsalia.viewsutil.dialog.ProgressDialog;

import java.util.Map;

public class UploadCallback implements com.cloudinary.android.callback.UploadCallback {

    private ApiViewModel uploadView;
    private ProgressDialog progressDialog;

    public UploadCallback(ApiViewModel uploadView, ProgressDialog progressDialog) {
        this.uploadView = uploadView;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onStart(String requestId) {
    }

    @Override
    public void onProgress(String requestId, long uploaded, long total) {
        uploadView.onUploadProgress(uploaded, total);
    }

    @Override
    public void onSuccess(String requestId, Map resultData) {
        // The view model gets the result before the dialog is told the upload succeeded.
        uploadView.onImageUploaded(resultData);
        if (progressDialog != null) {
            progressDialog.onSuccess();
        }
    }

    @Override
    public void onError(String requestId, ErrorInfo error) {
        // The numeric error code is turned into text, so a code of 400 becomes "400", paired with
        // the error's description.
        uploadView.onError(new ErrorModel(String.valueOf(error.getCode()), error.getDescription()));
        // The dialog may be null, so both the success and error paths check it before use.
        if (progressDialog != null) {
            progressDialog.onError();
        }
    }

    @Override
    public void onReschedule(String requestId, ErrorInfo error) {
    }
}
