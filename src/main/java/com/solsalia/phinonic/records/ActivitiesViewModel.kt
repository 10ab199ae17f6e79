package com.solsalia.phinonic.records

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.t

import com.pririvia.ambase.viewmodel.BaseViewModel
import com.solsalia.domain.domainmodel.RecordsModel
import com.solsalia.phinonic.model.ErrorModel
import com.solsalia.phinonic.network.notification.ActivitiesRequest
import com.solsalia.phinonic.util.UserSession

class ActivitiesViewModel(
  app: Application,
  private val activitiesUseCase: ActivitiesRequest,
  private val userManager: UserSession
) : BaseViewModel(app) {

  // The request is started before the LiveData fields below are created
  init {
    loadActivities()
  }

  private val _records = t<List<RecordsModel>>()
  val records: LiveData<List<RecordsModel>> = _records

  private val _error = t<ErrorModel>()
  val errorData: t<ErrorModel> = _error

  fun postRecords(data: List<RecordsModel>?) {
    // Null or empty results are dropped, so observers keep the previous list instead of receiving
    // an empty one.
    if (data.isNullOrEmpty()) return

    _records.o(data)
  }

  fun loadActivities() {
    // Requests the activities for the session uid. Results come back through ActivitiesCallback
    // into postRecords or logError.
    activitiesUseCase.execute(userManager.uid, ActivitiesCallback(viewModel = this))
  }

  fun logError(e: Throwable) {
    e.printStackTrace()
  }


}
