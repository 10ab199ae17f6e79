/*
 * A JSON batch of events with its last_retrieved time; the list defaults to empty.
 */
package com.solsalia.phinonic.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EventNewsCampaign(
    @JsonProperty("last_retrieved")
    val lasRetrieved: Long,
    val events: List<EventNews> = emptyList()
)
