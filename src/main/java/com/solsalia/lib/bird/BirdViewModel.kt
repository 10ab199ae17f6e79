/*
 * Loads birds through BirdsUseCase, passing it a callback built around this view model, and
 * exposes the result as LiveData plus an empty flag.
 */
package com.solsalia.lib.bird

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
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

  private val mutableBirds = MutableLiveData<List<BirdModel>>()
  val birds: MutableLiveData<List<BirdModel>> = mutableBirds
  val empty = ObservableBoolean(true)

  init {
    // Loading starts as soon as the view model is created, and refresh reloads later.
    loadBirds()
  }

  fun loadBirds() {
    birdsUseCase.fetchBirds(birdRepository.getName() ?: "", BirdListCallback(this))
  }

  fun finishLoading() {
    loading.set(false)
    loading.notifyChange()
  }

  fun refresh() {
    loading.set(true)
    loadBirds()
  }

  fun onBirdsResult(birds: List<BirdModel>?) {
    loading.set(false)
    // A null or empty result only sets empty, so birds keeps its last list and observers receive
    // nothing.
    if (birds == null || birds.isEmpty()) {
      empty.set(true)
    } else {
      empty.set(false)
      mutableBirds.value = birds
    }
  }

  override fun onCleared() {
    super.onCleared()
    birdsUseCase.dispose()
  }
}
