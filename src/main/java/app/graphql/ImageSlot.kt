/*
 * A slot name and its base64Data, with an optional snapshot id and crc.
 */
package app.graphql

data class ImageSlot(
  val slotName: String,
  val snapShotId: String?,
  val base64Data: String,
  val crc: String?,
)
