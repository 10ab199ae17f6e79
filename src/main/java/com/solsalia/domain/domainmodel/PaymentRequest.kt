/*
 * Carries payout account details, where all five values are required non-null strings that
 * serialize under snake_case keys.
 */
package com.solsalia.domain.domainmodel

import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentRequest(
    @JsonProperty("account_phone") val phone: String,
    @JsonProperty("account_number") val accountNumber: String,
    @JsonProperty("account_name") val accountName: String,
    @JsonProperty("bank_name") val bankName: String,
    @JsonProperty("payment_method") val paymentMethod: String
)
