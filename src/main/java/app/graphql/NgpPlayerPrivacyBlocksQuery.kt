/*
 * Describes a GraphQL query with no variables. Its response is parsed by
 * CurrentPlayerResultAdapter into CurrentPlayerResult, using the selections in CurrentPlayerQuery.
 * No equals or hashCode is defined, so two instances compare only by identity.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.CurrentPlayerResultAdapter
import app.graphql.types.AggregatedStatRootType
import app.ngp.queries.CurrentPlayerQuery

class NgpPlayerPrivacyBlocksQuery : Query<CurrentPlayerResult> {
  override fun id(): String = "6d14f632-da19-40d3-97f1-423d760ce276"

  override fun name(): String = "NgpPlayerPrivacyBlocks"

  override fun adapter(): Adapter<CurrentPlayerResult> = CurrentPlayerResultAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = AggregatedStatRootType.type
    )
      .selections(CurrentPlayerQuery.selections)
      .build()
  }

  /**
   * Left empty because the query takes no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Always throws IllegalStateException, so the query text cannot be read from this class.
   */
  override fun document(): String =
    throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")
}
