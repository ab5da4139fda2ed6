/*
 * A typename paired with a non-null DateRange value.
 */
package app.graphql

import app.graphql.adapters2.GetPrimeVideosUpcoming

data class RecurringStateData(
  val typename: String,
  val nodeValue: GetPrimeVideosUpcoming.DateRange,
)
