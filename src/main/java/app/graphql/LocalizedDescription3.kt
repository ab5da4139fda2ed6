/*
 * A typename with a non-null AlertDetails node, used inside LocalizedDescriptionData.
 */
package app.graphql

import app.graphql.adapters2.AlertDetails

data class LocalizedDescription3(
  val typename: String,
  val node: AlertDetails,
)
