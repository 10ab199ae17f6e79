/*
 * Routes the outcome of an idrop activity request back into IdropViewModel, and in both cases
 * calls clearState after the result or the error has been passed on.
 */
package com.solsalia.phinonic.idrop

import com.solsalia.phinonic.model.ErrorModel
import com.solsalia.phinonic.model.IdropActivityResponse
import com.solsalia.phinonic.network.ApiObserver

class ActivityCallback(private val viewModel: IdropViewModel)
  : ApiObserver<IdropActivityResponse>(viewModel.errorMapper, viewModel.context) {

  override fun onSuccess(response: IdropActivityResponse?) {
    viewModel.onIdropResponse(response)
    viewModel.clearState()
  }

  override fun handleError(model: ErrorModel?) {
    viewModel.showError(model)
    viewModel.clearState()
  }

}
