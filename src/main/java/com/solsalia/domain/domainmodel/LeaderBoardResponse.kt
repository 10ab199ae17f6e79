/*
 * Pairs a ranking position, kept as a nullable string, with the listed users.
 */
package com.solsalia.domain.domainmodel

data class LeaderBoardResponse(
    val position: String?,
    val data: List<LeaderBoardUser>
)
