/*
 * Gives the use cases their single way to reach the network by wrapping ApiService. Each method
 * passes its arguments unchanged to the same-named ApiService call and returns that Observable as
 * is, so no request is sent until something subscribes, and any mapping or error handling happens
 * downstream.
 */
package app.data

import com.pririvia.ambase.network.AmResponse
import com.solsalia.domain.domainmodel.ActivitiesResponse
import com.solsalia.domain.domainmodel.BarcodeAddressRequest
import com.solsalia.domain.domainmodel.BirdModel
import com.solsalia.domain.domainmodel.FeedbackModel
import com.solsalia.domain.domainmodel.FeedbackResponse
import com.solsalia.domain.domainmodel.LeaderBoardResponse
import com.solsalia.domain.domainmodel.LeaderboardRequest
import com.solsalia.domain.domainmodel.Message
import com.solsalia.domain.domainmodel.RedemptionRequest

import io.reactivex.Observable

class DataManager(private val apiClient: ApiService) {

    /**
     * userId may be null and is forwarded as is into the uid path parameter.
     */
    fun getActivities(userId: String?): Observable<AmResponse<ActivitiesResponse>> {
        return apiClient.getActivities(userId)
    }

    fun getBirds(uid: String): Observable<AmResponse<List<BirdModel>>> {
        return apiClient.getBirds(uid)
    }

    fun getLeaderboard(body: LeaderboardRequest): Observable<AmResponse<LeaderBoardResponse>> {
        return apiClient.getLeaderboard(body)
    }

    fun postFeedback(feedback: FeedbackModel): Observable<AmResponse<FeedbackResponse>> {
        return apiClient.postFeedback(feedback)
    }

    /**
     * uid goes into the URL path, while redemptionRequest is sent as the request body.
     */
    fun redeem(uid: String, redemptionRequest: RedemptionRequest): Observable<AmResponse<String>> {
        return apiClient.redeem(uid, redemptionRequest)
    }

    fun updateAddress(request: BarcodeAddressRequest): Observable<AmResponse<Message>> {
        return apiClient.updateAddress(request)
    }
}
