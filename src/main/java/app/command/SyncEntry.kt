/*
 * Serializable record pairing a ready flag with an optional tag.
 */
package app.command

import kotlinx.serialization.Serializable

@Serializable
internal data class SyncEntry(
    val ready: Boolean,
    val tag: String? = null
)
