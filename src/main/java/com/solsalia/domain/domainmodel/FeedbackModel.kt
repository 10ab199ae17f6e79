/*
 * Carries one feedback submission, and Jackson maps its snake_case JSON keys onto these
 * properties.
 */
package com.solsalia.domain.domainmodel

import com.fasterxml.jackson.annotation.JsonProperty

data class FeedbackModel(
	val phone: String,
	val comment: String,
	@JsonProperty("image_url")val imageUrl: String?,
	@JsonProperty("feedback_type") var feedbackType: String?=null,
	@JsonProperty("user_type") var userType: String? = null,
	var extra: Extra?=null
){
	/**
	 * Optional extra identifiers, and both of them default to null.
	 */
	class Extra(var uid: String?=null, var barcode: String?=null)
}
