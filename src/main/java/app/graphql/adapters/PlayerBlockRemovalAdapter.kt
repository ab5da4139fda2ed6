/*
 * Decodes a PlayerBlockRemoveResult, a result whose shape depends on its __typename. fromJson
 * reads __typename and then checks it against two type conditions, evaluated with the operation's
 * variables. It rewinds the reader before each check so that the matching fragment adapter reads
 * the object from its start. For example, typename NGPPlayerPrivacy_PlayerBlockNotFoundError
 * leaves asRemovePlayerBlockSuccess null and fills asPlayerBlockNotFoundError, while an unlisted
 * typename leaves both null.
 */
package app.graphql.adapters

import app.graphql.PlayerBlockRemoveResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerBlockRemovalAdapter : Adapter<PlayerBlockRemoveResult> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PlayerBlockRemoveResult {
    var typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    check (typename != null) {
      "__typename was not found"
    }

    reader.rewind()
    val asRemovePlayerBlockSuccess = if (possibleTypes("NGPPlayerPrivacy_RemovePlayerBlockSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
        typename
      )
    ) {
      UnblockedIdAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // The second rewind is needed because UnblockedIdAdapter may have consumed fields in the first
    // branch.
    reader.rewind()
    val asPlayerBlockNotFoundError = if (possibleTypes("NGPPlayerPrivacy_PlayerBlockNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(),
        typename
      )
    ) {
      DescriptionAdapter13.fromJson(reader, customScalarAdapters)
    } else {
      null
    }


    return PlayerBlockRemoveResult(
      typename = typename,
      asRemovePlayerBlockSuccess = asRemovePlayerBlockSuccess,
      asPlayerBlockNotFoundError = asPlayerBlockNotFoundError
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlayerBlockRemoveResult,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // Only the branches that are non-null are written, so a value with neither writes just
    // __typename.
    value.asRemovePlayerBlockSuccess?.let { UnblockedIdAdapter.toJson(writer, customScalarAdapters, it) }
    value.asPlayerBlockNotFoundError?.let { DescriptionAdapter13.toJson(writer, customScalarAdapters, it) }
  }
}
