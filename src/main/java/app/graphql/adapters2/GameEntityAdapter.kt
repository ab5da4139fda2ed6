/*
 * Decodes and encodes a UnifiedEntity whose type decides whether a game part is present. fromJson
 * first reads __typename and unifiedEntityId. It then rewinds and, only for the type Game, reads
 * the same object again through TypedWrapperAdapter into onGame. toJson writes both strings and
 * then the onGame fields into the same object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object GameEntityAdapter : Adapter<UnifiedEntity> {
  private val FIELD_NAMES: List<String> = listOf("__typename", "unifiedEntityId")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UnifiedEntity {
    var __typename: String? = null
    var unifiedEntityId: String? = null
    var onGame: GameNode? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws here, before the rewind, because the type check needs it.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }
    // Read the same object again for the type-conditional fragment
    reader.rewind()
    // Matches only the exact type Game. For any other typename, onGame stays null.
    val condition_onGame = possibleTypes("Game").evaluate(customScalarAdapters.variables(), __typename)
    if (condition_onGame) {
      onGame = TypedWrapperAdapter.fromJson(reader, customScalarAdapters)
    }
    // If the unifiedEntityId key was absent, the !! on it throws a NullPointerException, whereas a
    // missing __typename gets the named error above.
    return UnifiedEntity(
      typename = __typename,
      unifiedEntityId = unifiedEntityId!!,
      onGame = onGame
    )  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnifiedEntity,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("unifiedEntityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
    // onGame has no name of its own, so its fields sit flat beside __typename and unifiedEntityId,
    // matching what fromJson reads after rewinding.
    if (value.onGame != null) {
      TypedWrapperAdapter.toJson(writer, customScalarAdapters, value.onGame!!)
    }
  }

}
