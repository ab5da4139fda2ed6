/*
 * Mutation data that holds the optional outcome of deleting a progress slot.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class DeleteSlotResult(
  val ngpProgress_deleteSlot: NgpProgressDeleteSlot?,
) : Mutation.Data
