/*
 * Converts bird data both ways between the domain BirdModel and this local data class by copying
 * each of the nine fields by position.
 */
package com.solsalia.phinonic.model.objectbox

import com.solsalia.domain.domainmodel.BirdModel

data class BirdModelOB(
    var birdId: String? = null,
    var birdName: String? = null,
    var birdImage: String? = null,
    val animatedImage: String? = null,
    var caption: String? = null,
    var age: Int? = 0,
    var description: String? = null,
    var updatedAt: Long? = 0,
    var count: Int? = 1
){
    fun toBird(): BirdModel = BirdModel(
        birdId,
        birdName,
        birdImage,
        animatedImage,
        caption,
        age,
        description,
        updatedAt,
        count
    )
    companion object {
        // Arguments go by position, so reordering fields here or in BirdModel's constructor would
        // silently swap same-typed values such as birdName and caption.
        fun parse(bird: BirdModel) = BirdModelOB(
            bird.birdId,
            bird.birdName,
            bird.birdImage,
            bird.animatedImage,
            bird.caption,
            bird.age,
            bird.description,
            bird.updatedAt,
            bird.count
        )
    }
}
