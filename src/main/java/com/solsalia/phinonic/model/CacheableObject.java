package com.solsalia.phinonic.model;

import java.io.Serializable;

/**
 * Wraps any value with the expiry rules of Cacheable; serialization succeeds only if the wrapped
 * value is itself serializable.
 */
public class CacheableObject<T> extends Cacheable implements Serializable {
	private static final long serialVersionUID = 2742939124068535275L;
	private T object;

	public CacheableObject(T object, long maxAgeMilliSeconds) {
		super(maxAgeMilliSeconds);
		this.object = object;
	}

	public T getObject() {
		return object;
	}

}
