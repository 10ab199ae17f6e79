/*
 * Holds an optional message that is null when no value is supplied.
 */
package com.solsalia.domain.domainmodel

data class FeedbackResponse(val message: String?=null)
