/*
 * Decodes the polymorphic result of adding a player block. It first finds __typename, then rereads
 * the same object once per possible type and fills only the branch whose type matches. toJson
 * reverses this by writing __typename followed by the fields of each non-null branch into the same
 * object.
 */
package app.graphql.adapters

import app.graphql.AddPlayerBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlayerBlockResultAdapter : Adapter<AddPlayerBlock> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlayerBlock {
    var __typename: String? = null
    // Only __typename is selected, so every other field is skipped on this first pass.
    while(reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Without __typename no branch can be chosen, so decoding stops with an IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    // The first pass has already reached the end of the object. rewind returns to its start so the
    // branch adapter sees every field again, and each later branch repeats this step.
    reader.rewind()
    val blockSuccess = if (possibleTypes("NGPPlayerPrivacy_AddPlayerBlockSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      BlockSuccessAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val selfPlayerBlockError = if (possibleTypes("NGPPlayerPrivacy_SelfPlayerBlockError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      DescriptionAdapter9.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    // For example, __typename "NGPPlayerPrivacy_DuplicatePlayerBlockError" matches only this
    // check, so duplicatePlayerBlockError is filled and the other three stay null.
    val duplicatePlayerBlockError = if (possibleTypes("NGPPlayerPrivacy_DuplicatePlayerBlockError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      DescriptionValueAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.rewind()
    val playerToBeBlockedNotFoundError = if (possibleTypes("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      DescriptionAdapter8.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return AddPlayerBlock(
      __typename = __typename,
      blockSuccess = blockSuccess,
      selfPlayerBlockError = selfPlayerBlockError,
      duplicatePlayerBlockError = duplicatePlayerBlockError,
      playerToBeBlockedNotFoundError = playerToBeBlockedNotFoundError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlayerBlock) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.blockSuccess?.let { BlockSuccessAdapter.toJson(writer, customScalarAdapters, it) }
    value.selfPlayerBlockError?.let { DescriptionAdapter9.toJson(writer, customScalarAdapters, it) }
    value.duplicatePlayerBlockError?.let { DescriptionValueAdapter.toJson(writer, customScalarAdapters, it) }
    value.playerToBeBlockedNotFoundError?.let { DescriptionAdapter8.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
