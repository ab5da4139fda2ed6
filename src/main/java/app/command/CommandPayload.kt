/*
 * Serializable record of a command's id, kind, scope and Update entries.
 */
package app.command

import kotlinx.serialization.Serializable

@Serializable
internal data class CommandPayload(
    val id: String,
    val kind: String,
    val scope: String,
    val items: List<Update>,
)
