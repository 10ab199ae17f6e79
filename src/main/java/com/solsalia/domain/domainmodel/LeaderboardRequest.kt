/*
 * Sends coordinates as a list of doubles for a leaderboard query, empty by default.
 */
package com.solsalia.domain.domainmodel

import com.fasterxml.jackson.annotation.JsonProperty

data class LeaderboardRequest(@JsonProperty("coordinates")var coordinates: List<Double> = emptyList())
