/*
 * Wraps one server reply; successful() counts it as a success when status is "0000" or "success",
 * or when code is "0000".
 */
package com.pririvia.ambase.network

data class AmResponse<T>(
    val data: T? = null,

    val status: String? = null,

    val code: String? = null,

    val error: AmError? = null,

    val message: String? = null

) {
    val SUCCESS = "0000"
    val SUCCESS_STR = "success"

    fun successful(): Boolean {
        return status == SUCCESS || status == SUCCESS_STR || code == SUCCESS
    }
}
