package com.solsalia.domain.domainmodel

import java.io.Serializable

/**
 * A bird the user has earned; sent between screens as an intent extra.
 */
data class BirdModel(
    val birdId: String? = null,
    val birdName: String? = null,
    val birdImage: String? = null,
    val animatedImage: String? = null,
    val caption: String? = null,
    val age: Int? = 0,
    val description: String? = null,
    val updatedAt: Long? = 0,
    val count: Int? = 1
) : Serializable
