/*
 * Apollo query result holding the list of progress slot snapshots, and its toString prints the
 * object as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class NgpProgressData(
  val ngpProgress_slots: List<SlotSnapshotContainer>
) : Query.Data {
  override fun toString(): String = "Data(ngpProgress_slots=${ngpProgress_slots})"
}
