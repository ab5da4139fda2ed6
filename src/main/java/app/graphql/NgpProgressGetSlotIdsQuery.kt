/*
 * Describes a query for progress slot ids that takes no variables. The Apollo runtime takes the
 * selections for rootField from ProgressSlotsQuery and writes an empty variable set. It reads the
 * reply into NgpProgressData through ProgressSlotsAdapter. document() throws, so the operation
 * goes out by id and name only.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.graphql.adapters.ProgressSlotsAdapter
import app.graphql.types.AggregatedStatRootType
import app.ngp.queries.ProgressSlotsQuery

/**
 * A plain class rather than a data class, so two instances are equal only by identity, though
 * every instance sends the same request.
 */
class NgpProgressGetSlotIdsQuery() : Query<NgpProgressData> {
  override fun adapter(): Adapter<NgpProgressData> = ProgressSlotsAdapter.obj()

  companion object {
    const val OPERATION_ID: String = "554ae43b-9bd8-4262-a11e-870bf69d5cb4"
    const val OPERATION_NAME: String = "NgpProgressGetSlotIds"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun rootField(): CompiledField = CompiledField.Builder("data", AggregatedStatRootType.type)
      .selections(ProgressSlotsQuery.selections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }
}
