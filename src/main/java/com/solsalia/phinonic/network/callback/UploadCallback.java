package com.solsalia.phinonic.network.callback;

import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.mvvm.ApiViewModel;
import com.solsalia.viewsutil.dialog.ProgressDialog;

import java.util.Map;

/**
 * Relays upload progress, success and error events to the view model and, when one is given, to
 * the progress dialog.
 */
public class UploadCallback implements com.cloudinary.android.t.b_2 {

    private ApiViewModel uploadView;
    private ProgressDialog progressDialog;

    public UploadCallback(ApiViewModel uploadView, ProgressDialog progressDialog) {
        this.uploadView = uploadView;
        this.progressDialog = progressDialog;
    }

    @Override
    public void b(String requestId) {
    }

    @Override
    public void a(String requestId, long uploaded, long total) {
        // Both uploaded and total are passed through as they arrive; no percentage is worked out
        // here.
        uploadView.setRange(uploaded, total);
    }

    @Override
    public void e(String requestId, Map resultData) {
        // Filters are applied before the dialog is told the upload succeeded.
        uploadView.applyFilters(resultData);
        if (progressDialog != null) {
            progressDialog.onSuccess();
        }
    }

    @Override
    public void c(String requestId, com.cloudinary.android.t.a error) {
        // The numeric error code is turned into a string so it fits ErrorModel.
        uploadView.onError(new ErrorModel(String.valueOf(error.a()), error.b()));
        if (progressDialog != null) {
            progressDialog.onError();
        }
    }

    @Override
    public void d(String requestId, com.cloudinary.android.t.a error) {
    }
}
