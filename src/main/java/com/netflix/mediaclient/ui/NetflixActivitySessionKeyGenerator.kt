/*
 * Stateless key builder; nothing is stored between calls.
 */
package com.netflix.mediaclient.ui

import java.util.UUID

/**
 * Makes the session key an SDK activity is started with: the caller's name and a random part,
 * so each start gets a key of its own.
 */
object NetflixActivitySessionKeyGenerator {
    @JvmStatic
    fun generate(name: String): String = "$name-${UUID.randomUUID()}"
}
