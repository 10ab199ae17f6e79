package com.solsalia.domain.domainmodel

/**
 * The user's recorded activities; data is null when the server sends none.
 */
data class ActivitiesResponse(val data: List<RecordsModel>? = null)
