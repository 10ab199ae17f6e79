package com.solsalia.phinonic.ui.imageviewer;

import android.content.Intent;
import android.net.Uri;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.ImageViewerBinding;
import com.solsalia.phinonic.mvvm.BaseViewModelActivity;

/**
 * Shows the image given as the intent's data. With REQUIRE_RESPONSE set, the save button returns
 * RESULT_OK with the image Uri as the result's data.
 */
public class ImageViewerActivity extends BaseViewModelActivity<ImageViewerBinding, ImageViewerViewModel> implements ImageViewerView {

    /**
     * The key's value is used exactly as written, so callers must pass this constant instead of
     * retyping the string.
     */
    public static final String REQUIRE_RESPONSE = "com.solsalia.phinonic.ui.imageviwer.REQURE_RESPONSE";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_viewer;
    }

    @Override
    protected void onBindViewModel(ImageViewerViewModel viewModel) {
        viewModel.attachView(this);
        // A missing extra counts as false, which keeps the save button hidden. getData() is null
        // when no image was given.
        viewModel.setImage(getIntent().getData(), getIntent().getBooleanExtra(REQUIRE_RESPONSE, false));
    }

    @Override
    public void close() {
        // On close, the caller sees RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void finishWithImage(Uri imageUri) {
        Intent result = new Intent();
        result.setData(imageUri);
        setResult(RESULT_OK, result);
        finish();
    }
}
