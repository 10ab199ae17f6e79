/*
 * Banner details whose JSON banner_id is also handed to CampaignDetails as the campaign id, along
 * with the banner type.
 */
package com.solsalia.phinonic.model

import com.fasterxml.jackson.annotation.JsonProperty

class BannerDetails(
    @JsonProperty("banner_id")
    var bannerId: String,
    @JsonProperty("publish_expiry_date")
    var publishExpiryDate: Long? = null,
    @JsonProperty("publish_date")
    var publishDate: Long? = null
) : CampaignDetails(bannerId, Campaign.CAMPAIGN_BANNER)
