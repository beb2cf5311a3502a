package com.draverel.rider.common

/**
 * Returns [value] when it is not null; otherwise throws IllegalStateException with [message].
 */
fun <T : Any> ensureNotNull(value: T?, message: String): T = checkNotNull(value) { message }
