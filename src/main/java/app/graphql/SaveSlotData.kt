/*
 * Mutation data whose progress save result may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SaveSlotData(
  val progressSaveResult: ProgressSaveResult?,
) : Mutation.Data
