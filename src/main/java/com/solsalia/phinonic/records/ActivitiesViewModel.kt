/*
 * Loads the current user's activity records as soon as it is created and exposes them as LiveData.
 * The request is disposed when the view model is cleared.
 */
package com.solsalia.phinonic.records

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pririvia.ambase.viewModel.BaseViewModel
import com.solsalia.domain.domainmodel.RecordsModel
import com.solsalia.phinonic.model.ErrorModel
import com.solsalia.phinonic.network.notification.ActivitiesRequest
import com.solsalia.phinonic.util.UserSession

class ActivitiesViewModel(
  app: Application,
  private val activitiesUseCase: ActivitiesRequest,
  private val userManager: UserSession
) : BaseViewModel(app) {

  private val _records = MutableLiveData<List<RecordsModel>>()
  val records: LiveData<List<RecordsModel>> = _records

  private val _error = MutableLiveData<ErrorModel>()
  val errorData: MutableLiveData<ErrorModel> = _error

  // The request is started after the LiveData fields above are created
  init {
    loadActivities()
  }

  fun postRecords(data: List<RecordsModel>?) {
    // Null or empty data is dropped, so an empty response leaves previously posted records on
    // screen.
    if (data.isNullOrEmpty()) return

    // Uses setValue, so this must run on the main thread.
    _records.value = data
  }

  fun loadActivities() {
    activitiesUseCase.execute(userManager.uid, ActivitiesCallback(viewModel = this))
  }

  fun logError(e: Throwable) {
    e.printStackTrace()
  }

  override fun onCleared() {
    super.onCleared()
    activitiesUseCase.dispose()
  }
}
