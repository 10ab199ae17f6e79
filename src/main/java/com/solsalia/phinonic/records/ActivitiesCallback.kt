/*
 * Feeds a records response into ActivitiesViewModel; a null response posts null data, which
 * postRecords ignores, and failures are only printed.
 */
package com.solsalia.phinonic.records

import com.pririvia.ambase.network.AmResponseObserver
import com.solsalia.domain.domainmodel.ActivitiesResponse

class ActivitiesCallback(private val viewModel: ActivitiesViewModel) : AmResponseObserver<ActivitiesResponse>() {
  override fun onSuccess(response: ActivitiesResponse?) {
    viewModel.postRecords(response?.data)
  }

  override fun onFailure(e: Throwable) {
    viewModel.logError(e)
  }
}
