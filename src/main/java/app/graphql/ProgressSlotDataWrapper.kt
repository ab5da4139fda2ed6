/*
 * Query data whose progress slot result may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class ProgressSlotDataWrapper(
  val ngpProgressSlot: ProgressResult?,
) : Query.Data
