/*
 * Mutation data with the non-null block removal result.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class RemovePlayerBlockData(
  val removePlayerBlock: PlayerBlockRemoveResult,
) : Mutation.Data
