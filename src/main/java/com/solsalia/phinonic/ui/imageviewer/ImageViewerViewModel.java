package com.solsalia.phinonic.ui.imageviewer;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.solsalia.phinonic.mvvm.BaseViewModel;
import com.solsalia.phinonic.network.api.ErrorMapper;

import javax.inject.Inject;

/**
 * Shows one image; when the opening screen wants a response, the save button hands the image back
 * to it.
 */
public class ImageViewerViewModel extends BaseViewModel {

    public final ObservableField<Uri> imageUri = new ObservableField<>();
    /**
     * Bound to the save button. It is true only when the opening screen asked for a response.
     */
    public final ObservableBoolean isVisible = new ObservableBoolean(false);

    private Context context;
    private ImageViewerView view;

    @Inject
    public ImageViewerViewModel(Context context) {
        this.context = context;
    }

    public void attachView(ImageViewerView view) {
        this.view = view;
    }

    public void setImage(Uri uri, boolean requireResponse) {
        imageUri.set(uri);
        isVisible.set(requireResponse);
    }

    public void onCloseClicked(View v) {
        // view is set in onBindViewModel, and a click before attachView would throw.
        view.close();
    }

    public void onSaveClicked(View v) {
        // Hands back the Uri from the intent unchanged, so it may be null.
        view.finishWithImage(imageUri.get());
    }

    /**
     * The viewer makes no requests, so it has no error mapper.
     */
    @Override
    public ErrorMapper getErrorMapper() {
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
