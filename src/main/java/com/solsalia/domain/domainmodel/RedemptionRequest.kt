/*
 * Carries one redemption's fields; barcode and payment may be null.
 */
package com.solsalia.domain.domainmodel

data class RedemptionRequest(
        val rp: String,
        val item: String,
        val value: String,
        val barcode: String?,
        val payment: PaymentRequest?
)
