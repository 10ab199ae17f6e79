/*
 * Serializable place for a campaign; address defaults to an empty string, and coords must be
 * passed but may be null.
 */
package com.solsalia.phinonic.model

import java.io.Serializable

data class CampaignLocation(var address: String? = "", var coords: Coords?): Serializable
