package com.solsalia.lib.bird

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.t
import app.usecase.BirdsUseCase
import com.pririvia.ambase.viewModel.BaseViewModel
import com.solsalia.domain.domainmodel.BirdModel
import com.solsalia.lib.bird.contract.BirdViewContract
import com.solsalia.lib.bird.network.BirdListCallback

class BirdViewModel(
        app: Application,
        private val birdsUseCase: BirdsUseCase,
        private val birdRepository: BirdViewContract
) : BaseViewModel(app) {

  private val mutableBirds = t<List<BirdModel>>()
  val birds: t<List<BirdModel>> = mutableBirds
  val empty = ObservableBoolean(true)

  init {
    // Loading starts when the model is built, before any observer is attached.
    loadBirds()
  }

  fun loadBirds() {
    // With no lookup key, an empty string is passed instead of null.
    birdsUseCase.fetchBirds(birdRepository.getLookupKey() ?: "", BirdListCallback(this))
  }

  fun finishLoading() {
    loading.u(false)
    loading.n()
  }

  fun refresh() {
    // A refresh raises loading before fetching; onBirdsResult lowers it again.
    loading.u(true)
    loadBirds()
  }

  /**
   * A null or empty result only sets empty; birds keeps its last list, so observers get nothing
   * new.
   */
  fun onBirdsResult(birds: List<BirdModel>?) {
    loading.u(false)
    if (birds == null || birds.isEmpty()) {
      empty.u(true)
    } else {
      empty.u(false)
      mutableBirds.o(birds)
    }
  }
}
