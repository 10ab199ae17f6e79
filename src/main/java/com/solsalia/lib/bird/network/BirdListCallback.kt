/*
 * Passes the bird list request's outcome to BirdViewModel: a result, possibly null, goes to
 * onBirdsResult, and a failure is logged and ends loading.
 */
package com.solsalia.lib.bird.network

import android.util.Log
import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.domain.domainmodel.BirdModel
import com.solsalia.lib.bird.BirdViewModel

class BirdListCallback(private val viewModel: BirdViewModel) : AmResponseObserver<List<BirdModel>>() {

    override fun onSuccess(response: List<BirdModel>?) {
        viewModel.onBirdsResult(response)
    }

    override fun onFailure(error: Throwable) {
        Log.i("AppDebug", "error: ${error.localizedMessage}")
        viewModel.finishLoading()
    }

}
