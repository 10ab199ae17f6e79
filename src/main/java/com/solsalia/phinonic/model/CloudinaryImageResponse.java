/*
 * Jackson target for the upload service's JSON reply. ignoreUnknown lets the reply carry extra
 * keys without failing, and only these six fields are kept.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The result of an image upload to Cloudinary.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CloudinaryImageResponse {

	@JsonProperty("secure_url")
	private String secureUrl;
	private String url;
	/**
	 * width and height are primitive ints, so they read as 0 when the reply leaves them out.
	 */
	private int width;
	private int height;
	/**
	 * The JSON key public_id lands in imageId, and the getter keeps that name.
	 */
	@JsonProperty("public_id")
	private String imageId;
	private String format;

	public String getSecureUrl() {
		return secureUrl;
	}

	public String getUrl() {
		return url;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getImageId() {
		return imageId;
	}

	public String getFormat() {
		return format;
	}
}
