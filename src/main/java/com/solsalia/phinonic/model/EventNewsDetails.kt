/*
 * Holds an event campaign's JSON id and start/end times, and registers the id with CampaignDetails
 * as an event campaign.
 */
package com.solsalia.phinonic.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EventNewsDetails(
    @JsonProperty("event_id")
    var eventId: String?,
    @JsonProperty("start_date")
    var startDate: Long?,
    @JsonProperty("end_date")
    var endDate: Long?
): CampaignDetails(eventId, Campaign.CAMPAIGN_EVENT){
    /**
     * A body property, so data-class equals, hashCode and copy ignore it.
     */
    var location: CampaignLocation? = null
}
