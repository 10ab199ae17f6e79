package com.solsalia.phinonic.model.objectbox

import com.solsalia.phinonic.model.Campaign
import com.solsalia.phinonic.model.CampaignDetails

import io.objectbox.annotation.Entity
import io.objectbox.relation.ToOne

import java.io.Serializable

@Entity
class EventNewsDetailsOB(
    val eventId: String?,
): CampaignDetails(eventId, Campaign.CAMPAIGN_EVENT), Serializable {
    /**
     * Kept outside the constructor, so these are set after creation rather than passed in.
     */
    var startDate: Long? = null
    var endDate: Long? = null
    /**
     * lateinit relation; reading it before initialisation throws.
     */
    lateinit var location: ToOne<CampaignLocationOB>
}
