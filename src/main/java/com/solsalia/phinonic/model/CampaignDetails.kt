/*
 * A fuller campaign record that adds a description, terms and url; the secondary constructor
 * copies a Campaign's id, type, title, image, caption and update time, and leaves everything else
 * at its default.
 */
package com.solsalia.phinonic.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

open class CampaignDetails(
        @field:JsonIgnore
        var campaignId: String?,
        var type: String) {
    var id: Long = 0
    var title: String? = null
    var description: String? = null
    @JsonProperty("created_at")
    var createdAt: Long? = null
    @JsonProperty("image_url_device")
    var imageUrl: String? = null
    var caption: String? = null
    var terms: String? = null
    var url: String? = null

    @JsonProperty("updated_at")
    var updatedAt: Long? = null
    /**
     * Defaults to 0 rather than null as in Campaign, and the secondary constructor does not copy
     * it.
     */
    var priority: Int? = 0

    constructor(campaign: Campaign) : this(campaign.campaignId, campaign.type) {
        title = campaign.title
        imageUrl = campaign.imageUrl
        caption = campaign.caption
        updatedAt = campaign.updateAt
    }
}
