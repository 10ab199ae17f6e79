/*
 * Stores a banner as an ObjectBox entity, mapping banner_id from JSON and passing it on as its
 * campaign id with the banner type.
 */
package com.solsalia.phinonic.model

import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import java.io.Serializable

@Entity
class Banner(@JsonProperty("banner_id") val bannerId: String? = null) :
    Campaign(CAMPAIGN_BANNER, bannerId), Serializable {
    @JsonProperty("publish_expiry_date")
    var publishExpiryDate: Long? = null
    var status: Int? = 0
}
