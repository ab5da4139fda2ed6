/*
 * Query data for CurrentPlatformGameQuery; its single field may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CurrentPlatformGameHolder(
  val currentPlatformGame: CurrentPlatformGame?,
) : Query.Data
