/*
 * Stores an event as an ObjectBox entity with the event type, mapping event_id, start and end
 * dates and the approval flag from JSON; dates default to 0 and approval to false.
 */
package com.solsalia.phinonic.model

import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import java.io.Serializable

@Entity
class EventNews(@JsonProperty("event_id") val eventId: String? = null) : Campaign(CAMPAIGN_EVENT, eventId), Serializable {
    @JsonProperty("end_date")
    var endDate: Long = 0
    @JsonProperty("start_date")
    var startDate: Long = 0
    @JsonProperty("is_approved")
    var isApproved: Boolean = false
}
