package com.solsalia.domain.domainmodel

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Stores an address for a barcode; city and postal code may be left out.
 */
data class BarcodeAddressRequest(
    val email: String,
    val address: Address,
    val barcode: String
) {
    /**
     * Jackson maps postalCode to the JSON name postal_code. City and postalCode may be null.
     */
    data class Address(
        val address: String,
        val city: String?,
        val country: String,
        @JsonProperty("postal_code") val postalCode: String?
    )
}
