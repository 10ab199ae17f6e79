/*
 * Passes location results to IdropViewModel: a null result clears the view model state; otherwise
 * the last location in the result goes to onLocationReceived.
 */
package com.solsalia.phinonic.idrop;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class RequestLocationCallback extends LocationCallback {

    private IdropViewModel viewModel;

    public RequestLocationCallback(IdropViewModel idropViewModel) {
        this.viewModel = idropViewModel;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        super.onLocationResult(result);
        if (result == null) {
            viewModel.clearState();
            return;
        }

        viewModel.onLocationReceived(result.getLastLocation());
    }
}
