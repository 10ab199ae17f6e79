package com.solsalia.phinonic.mvvm;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.solsalia.phinonic.model.IpAddressInfo;
import com.solsalia.phinonic.network.api.ErrorMapper;
import com.solsalia.phinonic.util.NetworkUtils;

/**
 * Base of the screens' view models. The screen binds it into its layout and tells it when it is
 * bound, started and stopped.
 */
public abstract class BaseViewModel extends BaseObservable {

    /**
     * Called once the screen has bound this view model into its layout.
     */
    public void onBound() {
    }

    /**
     * Called after the screen's own onStart, while onStop is called before the screen's
     * super.onStop, so the view model only runs while the screen is started.
     */
    public void onStart() {
    }

    /**
     * Called before the screen's own super.onStop.
     */
    public void onStop() {
    }

    /**
     * Called when the screen wants the view model to start over, such as after data it shows was
     * changed elsewhere.
     */
    public void onReset() {
    }

    /**
     * The error mapper request callbacks use.
     */
    public abstract ErrorMapper getErrorMapper();

    public abstract Context getContext();

    /**
     * Receives the result of an IP address lookup; null when the lookup failed.
     */
    public void onIpAddressInfo(IpAddressInfo ipAddressInfo) {
    }

    /**
     * Returns whether the device is online. It shows nothing itself: a caller that wants the user
     * told calls the view's showNoInternet.
     */
    public boolean checkNetwork(Context context, ErrorView view) {
        return NetworkUtils.isNetworkConnected(context);
    }
}
