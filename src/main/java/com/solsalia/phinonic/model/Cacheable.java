/*
 * Records a lifetime and the deadline derived from it at construction, and reports whether that
 * deadline has passed.
 */
package com.solsalia.phinonic.model;

import java.io.Serializable;

public class Cacheable implements Serializable {
	public static final long NO_EXPIRY = 0;
	private long absoluteExpiryMilliSeconds = NO_EXPIRY;
	private long maxAgeMilliSeconds = NO_EXPIRY;

	public Cacheable(long maxAgeMilliSeconds) {
		// A maxAge of 0 leaves both fields at NO_EXPIRY, so invalid always returns false.
		if (maxAgeMilliSeconds == NO_EXPIRY) {
			return;
		}
		this.maxAgeMilliSeconds = maxAgeMilliSeconds;
		this.absoluteExpiryMilliSeconds = System.currentTimeMillis() + maxAgeMilliSeconds;
	}

	public long getAbsoluteExpiryMilliSeconds() {
		return absoluteExpiryMilliSeconds;
	}

	public long getMaxAgeMilliSeconds() {
		return maxAgeMilliSeconds;
	}

	public boolean invalid() {
		// With maxAge 5000 created at time 1000 the deadline is 6000: still valid at 6000, invalid
		// from 6001.
		return !(absoluteExpiryMilliSeconds == NO_EXPIRY || absoluteExpiryMilliSeconds >= System.currentTimeMillis());
	}
}
