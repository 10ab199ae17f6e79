/*
 * Serializable latitude and longitude pair; both values are required doubles.
 */
package com.solsalia.phinonic.model

import java.io.Serializable

data class Coords(
    var lat: Double,
    var lng: Double
) : Serializable
