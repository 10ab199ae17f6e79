package com.solsalia.phinonic.mvvm;

import com.solsalia.phinonic.model.ErrorModel;

import java.util.Map;

/**
 * A view model that uploads images and hears about the upload's progress, result and errors.
 */
public abstract class ApiViewModel extends BaseViewModel {

    /**
     * Receives the upload service's result data.
     */
    public abstract void onImageUploaded(Map imageResponse);

    /**
     * Both counts are bytes; e.g. 512 of 2048 means a quarter of the upload is done.
     */
    public abstract void onUploadProgress(long uploadedBytes, long totalBytes);

    public void onError(ErrorModel errorModel) {
    }
}
