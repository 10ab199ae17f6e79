package com.solsalia.phinonic.model.objectbox

import com.solsalia.phinonic.model.Campaign
import com.solsalia.phinonic.model.CampaignDetails

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.relation.ToOne

import java.io.Serializable

@Entity
class EventNewsDetailsOB(
    val eventId: String? = null,
): CampaignDetails(eventId, Campaign.CAMPAIGN_EVENT), Serializable {
    /**
     * Kept outside the constructor, so these are set after creation rather than passed in.
     */
    var startDate: Long? = null
    var endDate: Long? = null
    /**
     * Set up here, as the ObjectBox plugin would, so the cursor can read its target id.
     */
    @JvmField
    var location: ToOne<CampaignLocationOB> = ToOne(this, EventNewsDetailsOB_.location)

    // Set by the cursor when the entity is put
    @JvmField @Transient var __boxStore: BoxStore? = null
}
