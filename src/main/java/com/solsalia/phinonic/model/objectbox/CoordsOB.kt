/*
 * Stores one latitude/longitude pair as an ObjectBox entity whose id ObjectBox assigns on put.
 */
package com.solsalia.phinonic.model.objectbox

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CoordsOB(
    @Id
    var id: Long = 0,
    var lat: Double? = null,
    var lng: Double? = null
)
