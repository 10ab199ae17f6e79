/*
 * Holds the bird BirdDetailActivity sets from its intent; null if none was passed.
 */
package com.solsalia.lib.bird.detail

import android.app.Application
import com.pririvia.ambase.viewModel.BaseViewModel
import com.solsalia.domain.domainmodel.BirdModel

class BirdDetailViewModel(app: Application) : BaseViewModel(app) {
  var bird: BirdModel? = null
}
