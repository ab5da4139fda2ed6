/*
 * A typename with a required FragmentData in the field fragmentData.
 */
package app.graphql

import app.graphql.adapters2.FragmentData

data class MoreEntriesData(
  val typename: String,
  val fragmentData: FragmentData,
)
