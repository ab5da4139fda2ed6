/*
 * Describes a query that fetches one aggregated statistic by name for an Apollo client.
 * serializeVariables writes aggregatedStatName, id() and name() identify the operation, and the
 * adapter from adapter() parses the reply. rootField() supplies the selection tree for that reply.
 * Equality rests only on the stat name, so two instances asking for the same stat are
 * interchangeable.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.AggregatedStatAdapter
import app.graphql.types.AggregatedStatRootType
import app.ngp.queries.AggregatedStatSelections

class GetAggregatedStatValueQuery(
  val aggregatedStatName: String
) : Query<AggregatedStatData> {
  override fun adapter(): Adapter<AggregatedStatData> = AggregatedStatAdapter.obj()

  /**
   * Builds a new CompiledField on each call: the root is named data and typed by
   * AggregatedStatRootType, with AggregatedStatSelections beneath it.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = AggregatedStatRootType.type()
    )
      .selections(selections = AggregatedStatSelections.selections)
      .build()
  }

  /**
   * Writes the only variable into the variables object the caller has opened. The key must come
   * before its value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("aggregatedStatName")
    StringAdapter.toJson(writer, customScalarAdapters, aggregatedStatName)
  }

  /**
   * No query text is kept here, so any caller that needs the document gets an
   * IllegalStateException.
   */
  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "328e6cbd-276c-43f1-8e25-eaffb4c6f4be"

  override fun name(): String = "GetAggregatedStatValue"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetAggregatedStatValueQuery) return false
    if (aggregatedStatName != other.aggregatedStatName) return false
    return true
  }

  override fun hashCode(): Int = aggregatedStatName.hashCode()

  override fun toString(): String = "GetAggregatedStatValueQuery(aggregatedStatName=$aggregatedStatName)"

  companion object
}
