/*
 * A JSON batch of banners with its last_retrieved time; the list defaults to empty.
 */
package com.solsalia.phinonic.model

import com.fasterxml.jackson.annotation.JsonProperty

data class BannerCampaign(
    @JsonProperty("last_retrieved")
    val lasRetrieved: Long,
    val banners: List<Banner> = emptyList()
)
