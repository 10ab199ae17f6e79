/*
 * One leaderboard entry: username maps to userName, and birds defaults to 0.
 */
package com.solsalia.domain.domainmodel

import com.fasterxml.jackson.annotation.JsonProperty

data class LeaderBoardUser(
    val uid: String,
    val birds: Int = 0,
    @JsonProperty("username")val userName: String,
    val avatar: String?
)
