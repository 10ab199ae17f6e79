package com.solsalia.phinonic.ui.zoomimage;

import dagger.internal.Factory;

/**
 * Builds a new ZoomImageViewModel on each get(); it has no dependencies.
 */
public final class ZoomImageViewModelFactory implements Factory<ZoomImageViewModel> {

    /**
     * One stateless factory is shared; it still returns a new view model each time.
     */
    private static final ZoomImageViewModelFactory INSTANCE = new ZoomImageViewModelFactory();

    public static ZoomImageViewModelFactory create() {
        return INSTANCE;
    }

    @Override
    public ZoomImageViewModel get() {
        return new ZoomImageViewModel();
    }
}
