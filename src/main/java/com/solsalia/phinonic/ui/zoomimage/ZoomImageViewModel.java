package com.solsalia.phinonic.ui.zoomimage;

import android.content.Context;

import com.solsalia.phinonic.mvvm.BaseViewModel;
import com.solsalia.phinonic.network.api.ErrorMapper;

import javax.inject.Inject;

/**
 * The zoom screen only shows the image it is given, so its view model holds nothing and makes no
 * requests.
 */
public class ZoomImageViewModel extends BaseViewModel {

    @Inject
    public ZoomImageViewModel() {
    }

    @Override
    public ErrorMapper getErrorMapper() {
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }
}
