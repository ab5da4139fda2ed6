/*
 * Builds a persisted query for the current player's privacy settings with no variables. It is
 * identified by id() and name() only, because document() always throws.
 * CurrentPlayerResultAdapter2 parses the reply into CurrentPlayerData2.
 */
package app.graphql

import app.graphql.adapters.CurrentPlayerResultAdapter2
import app.graphql.types.NgpQueryTypes
import app.ngp.queries.CurrentPlayerPrivacySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The current player's privacy settings. The id is made up: the tree names
 * none for this operation (the server stand-in's data file answers it).
 */
class NgpPlayerPrivacySettingsQuery : Query<CurrentPlayerData2> {
  override fun adapter(): Adapter<CurrentPlayerData2> = CurrentPlayerResultAdapter2.obj()

  /**
   * The cast to List<CompiledSelection> is unchecked, so the element types are trusted until the
   * tree is walked.
   */
  @Suppress("UNCHECKED_CAST")
  override fun rootField(): CompiledField = CompiledField.Builder("data", NgpQueryTypes.type)
    .selections(CurrentPlayerPrivacySelections.currentPlayerPrivacySelections as List<CompiledSelection>)
    .build()

  /**
   * No variables are written, so the request carries an empty variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun document(): String = throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun id(): String = "5b8d2f6a-4e9c-4d1b-b7a0-3c6e9f1d4a76"

  override fun name(): String = "NgpPlayerPrivacySettings"
}
