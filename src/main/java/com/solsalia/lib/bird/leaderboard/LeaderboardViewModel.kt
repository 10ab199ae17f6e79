/*
 * Loads the leaderboard as soon as it is created. When location is on and either location
 * permission is granted, the request carries the device's last known position. The request goes
 * through the use case with a LeaderboardCallback, which calls onLeaderBoardResponse to publish
 * the users or a retry message; the fragment observes both. The use case is disposed when the view
 * model is cleared.
 */
package com.solsalia.lib.bird.leaderboard

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.usecase.LeaderboardUseCase
import app.util.AppConfig
import com.pririvia.ambase.viewModel.BaseViewModel
import com.pririvia.ambase.views.SingleLiveEvent
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.solsalia.domain.domainmodel.LeaderBoardResponse
import com.solsalia.domain.domainmodel.LeaderBoardUser
import com.solsalia.domain.domainmodel.LeaderboardRequest
import com.solsalia.lib.bird.R
import com.solsalia.lib.bird.network.LeaderboardCallback
import com.solsalia.viewsutil.util.LocationUtils

class LeaderboardViewModel(
    app: Application,
    private val leaderboardUseCase: LeaderboardUseCase,
    private val userAccount: AppConfig
) : BaseViewModel(app) {
    private val leaderBoardUsersData = MutableLiveData<List<LeaderBoardUser>>()
    val leaderBoardUsers: MutableLiveData<List<LeaderBoardUser>> = leaderBoardUsersData
    private val errorMessageData = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = errorMessageData
    /**
     * Fused location client, used only to read the last known position.
     */
    private val locationClient = LocationServices.getFusedLocationProviderClient(app)


    private fun fetchLeaderBoard(request: LeaderboardRequest) {
        leaderboardUseCase.fetchLeaderboard(request, LeaderboardCallback(this))
    }

    fun loadLeaderboard() {
        val request = LeaderboardRequest()
        // Every branch ends in exactly one fetch; without GPS or permission the request goes out
        // with no coordinates.
        if (LocationUtils.isGpsEnabled(getApplication())) {

            val coordinates = mutableListOf<Double>()
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    getApplication(), Manifest.permission.ACCESS_FINE_LOCATION
                ) || PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                    getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                val locationTask: Task<Location> = locationClient.lastLocation
                // The fetch waits for the location task; if the task fails or has no last
                // position, the request is sent as it stands.
                locationTask.addOnCompleteListener { task ->
                    // Coordinates are sent as longitude first, then latitude
                    if (task.isSuccessful) {
                        task.result?.let { location ->
                            coordinates.add(location.longitude)
                            coordinates.add(location.latitude)
                            request.coordinates = coordinates
                        }
                    }
                    fetchLeaderBoard(request)
                }

            } else {
                fetchLeaderBoard(request)
            }
        } else {
            fetchLeaderBoard(request)
        }
    }

    fun onLeaderBoardResponse(response: LeaderBoardResponse?) {
        if (response != null) {
            // A non-null response replaces the published list with its data.
            leaderBoardUsersData.value = response.data
        }
        // The retry message is posted only when no response came back and isAddressComplete() is false.
        else if (!userAccount.isAddressComplete()) {
            errorMessageData.value = getApplication<Application>().getString(R.string.retry_label)
        }
    }

    init {
        // The first load starts during construction, before any observer is attached; the users
        // list still reaches the fragment, since LiveData hands its latest value to an observer
        // that starts later.
        loadLeaderboard()
    }

    override fun onCleared() {
        super.onCleared()
        leaderboardUseCase.dispose()
    }
}
