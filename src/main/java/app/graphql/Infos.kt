/*
 * An optional list of Successful items, any of which may be null.
 */
package app.graphql

data class Infos(
  val infos: List<Successful?>?,
)
