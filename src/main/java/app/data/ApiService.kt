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

import g.a.l_2

import l.x.f_2
import l.x.o
import l.x.p
import l.x.s

interface ApiService {
    /**
     * The uid goes into the path while the redemption request is sent as the body.
     */
    @o("RP/redemptions/{uid}")
    fun redeem(@s("uid") uid: String, @l.x.a redemptionRequest: RedemptionRequest): l_2<AmResponse<String>>

    /**
     * The uid parameter is nullable even though it fills a path segment, so callers may pass null
     * here.
     */
    @f_2("activities/{uid}")
    fun getActivities(@s("uid") uid: String?): l_2<AmResponse<ActivitiesResponse>>

    /**
     * Leaderboard is read with a POST because the query travels as a request body.
     */
    @o("birds/leaderboard")
    fun getLeaderboard(@l.x.a body: LeaderboardRequest): l_2<AmResponse<LeaderBoardResponse>>

    @f_2("users/birds/{uid}")
    fun getBirds(@s("uid") uid: String): l_2<AmResponse<List<BirdModel>>>

    @o("feedbacks")
    fun postFeedback(@l.x.a feedback: FeedbackModel): l_2<AmResponse<FeedbackResponse>>

    /**
     * Address updates use a PUT with the whole request as body.
     */
    @p("barcodes/update/address")
    fun updateAddress(@l.x.a request: BarcodeAddressRequest): l_2<AmResponse<Message>>
}
