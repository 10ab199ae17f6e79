/*
 * Declares the remote HTTP API as a Retrofit interface: each method binds one endpoint relative to
 * the client's base URL, fills the {uid} path segment from its uid argument and sends any @Body
 * argument as the request body. Every call returns an RxJava Observable that emits the server
 * reply wrapped in AmResponse, typed by that endpoint's payload.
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiService {
    @POST("RP/redemptions/{uid}")
    fun redeem(@Path("uid") uid: String, @Body redemptionRequest: RedemptionRequest): Observable<AmResponse<String>>

    @GET("activities/{uid}")
    fun getActivities(@Path("uid") uid: String?): Observable<AmResponse<ActivitiesResponse>>

    @POST("birds/leaderboard")
    fun getLeaderboard(@Body body: LeaderboardRequest): Observable<AmResponse<LeaderBoardResponse>>

    @GET("users/birds/{uid}")
    fun getBirds(@Path("uid") uid: String): Observable<AmResponse<List<BirdModel>>>

    @POST("feedbacks")
    fun postFeedback(@Body feedback: FeedbackModel): Observable<AmResponse<FeedbackResponse>>

    @PUT("barcodes/update/address")
    fun updateAddress(@Body request: BarcodeAddressRequest): Observable<AmResponse<Message>>
}
