/*
 * Holds one record's nullable fields, and weight defaults to 0; as a plain class, its instances
 * compare by identity.
 */
package com.solsalia.domain.domainmodel

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

class RecordsModel (
    val method: String?,
    @JsonProperty("bin_name")val binName: String?,
    val date: Date?,
    val weight: Int? = 0
)
