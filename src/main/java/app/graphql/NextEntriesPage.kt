/*
 * A typename with the required FragmentData of the next entries page.
 */
package app.graphql

import app.graphql.adapters2.FragmentData

data class NextEntriesPage(
  val typename: String,
  val fragmentData: FragmentData,
)
