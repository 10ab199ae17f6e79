/*
 * Base for stored campaigns: each subclass fixes the type and passes its own JSON id as
 * campaignId, while the shared display fields are mapped from JSON names. NON_EMPTY leaves null
 * and empty values out when serializing.
 */
package com.solsalia.phinonic.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonInclude(JsonInclude.Include.NON_EMPTY)
abstract class Campaign(var type: String, var campaignId: String?) : Serializable {
    var id: Long = 0
    var title: String? = null

    @JsonProperty("image_url_device")
    var imageUrl: String? = null
    var caption: String? = null
    @JsonProperty("updated_at")
    var updateAt: Long? = null
    var priority: Int? = null

    /**
     * Type strings that subclasses and CampaignDetails pass as the campaign type.
     */
    companion object {
        val CAMPAIGN_BANNER = "banner"
        val CAMPAIGN_EVENT = "event"
        val Campaign_NEWS = "news"
    }
}
