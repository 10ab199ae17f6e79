/*
 * Wraps a single nullable message string, where null means none was given.
 */
package com.solsalia.domain.domainmodel

data class Message(
    val message: String?
)
