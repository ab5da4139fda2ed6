/*
 * Apollo query that looks up player data by an identity-handle input and parses the response
 * through NgpPlayerResponseAdapter into PlayerData2. The client calls serializeVariables to write
 * the handle variable, and id and name identify the operation. rootField builds the compiled
 * selection tree under NgpQueryTypes, which Apollo uses to read the cached result or normalize it.
 * document() throws instead of returning query text.
 */
package app.graphql

import app.graphql.adapters.NgpPlayerResponseAdapter
import app.graphql.adapters3.IdHandleInputAdapter
import app.graphql.types.IdHandleInput
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.PlayerSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class NgpPlayerByHandleQuery(
  @JvmField
  val handle: IdHandleInput
) : Query<PlayerData2> {
  override fun adapter(): Adapter<PlayerData2> = NgpPlayerResponseAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", NgpQueryTypes.type).selections(PlayerSelections.selections).build()

  /**
   * Writes the single "handle" key, then lets IdHandleInputAdapter write the value's object body,
   * so the writer must already be inside an open JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("handle")
    IdHandleInputAdapter.obj().toJson(writer, customScalarAdapters, handle)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  companion object {
    const val OPERATION_ID: String = "d2bcae87-342a-42a8-963d-3f50f18d81b7"

    /**
     * The getter calls error(), so every read, including one through document(), throws
     * IllegalStateException.
     */
    val OPERATION_DOCUMENT: String
      get() = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    const val OPERATION_NAME: String = "NgpPlayerByHandle"
  }
}
