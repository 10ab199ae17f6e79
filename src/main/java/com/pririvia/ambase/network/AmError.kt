/*
 * Error value with a code, a message and optional display and developer texts.
 */
package com.pririvia.ambase.network

data class AmError(val code: String?, val message: String?, val displayMessage: String? = null, val devMessage: String? = null){
}
