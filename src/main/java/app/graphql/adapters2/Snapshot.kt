/*
 * Id, untyped createTimestamp and a DirectDownload, all three required.
 */
package app.graphql.adapters2

data class Snapshot(
  val id: String,
  val createTimestamp: Any,
  val directDownload: DirectDownload,
)
