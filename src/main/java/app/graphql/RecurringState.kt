/*
 * A typename paired with a non-null DateRange from GetPrimeVideosUpcoming.
 */
package app.graphql

import app.graphql.adapters2.GetPrimeVideosUpcoming

data class RecurringState(
  val __typename: String,
  val nodeValue: GetPrimeVideosUpcoming.DateRange,
)
