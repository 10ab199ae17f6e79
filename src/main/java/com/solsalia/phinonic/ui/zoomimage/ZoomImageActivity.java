package com.solsalia.phinonic.ui.zoomimage;

import android.os.Bundle;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.ZoomImageBaseBinding;
import com.solsalia.phinonic.mvvm.BaseViewModelActivity;

/**
 * Shows the image given as the intent's data full screen. Nothing in the app opens it yet.
 */
public class ZoomImageActivity extends BaseViewModelActivity<ZoomImageBaseBinding, ZoomImageViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zoom_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picture comes only from the intent's data uri; the extras are not read.
        getBinding().photoView.setImageURI(getIntent().getData());
    }
}
