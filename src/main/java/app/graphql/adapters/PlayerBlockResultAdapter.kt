package app.graphql.adapters

import app.graphql.AddPlayerBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Decodes the add-block result, whose shape depends on __typename: one success case and three
 * error cases, each kept in its own nullable field.
 */
object PlayerBlockResultAdapter : Adapter<AddPlayerBlock> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlayerBlock {
    var __typename: String? = null
    // Loops while the result is 0, so if __typename repeats, the last value read wins.
    while(reader.y0(RESPONSE_NAMES) == 0) {
      __typename = Adapters.a.fromJson(reader, customScalarAdapters)
    }

    // Every case below is chosen from __typename, so without it decoding fails here with
    // IllegalStateException.
    check(__typename != null) {
      "__typename was not found"
    }

    reader.p()
    // Each case is tested against the same __typename on its own. A case whose test fails is left
    // null and not read.
    val blockSuccess = if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayerPrivacy_AddPlayerBlockSuccess"), customScalarAdapters.g(), __typename)) {
      BlockSuccessAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.p()
    val selfPlayerBlockError = if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayerPrivacy_SelfPlayerBlockError"), customScalarAdapters.g(), __typename)) {
      DescriptionAdapter9.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.p()
    val duplicatePlayerBlockError = if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayerPrivacy_DuplicatePlayerBlockError"), customScalarAdapters.g(), __typename)) {
      DescriptionValueAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    reader.p()
    val playerToBeBlockedNotFoundError = if (BooleanExpressions.c(BooleanExpressions.h("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError"), customScalarAdapters.g(), __typename)) {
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

  /**
   * __typename is always written first, and each case only when non-null. A value with every case
   * null yields just __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlayerBlock) {
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
    value.blockSuccess?.let { BlockSuccessAdapter.toJson(writer, customScalarAdapters, it) }
    value.selfPlayerBlockError?.let { DescriptionAdapter9.toJson(writer, customScalarAdapters, it) }
    value.duplicatePlayerBlockError?.let { DescriptionValueAdapter.toJson(writer, customScalarAdapters, it) }
    value.playerToBeBlockedNotFoundError?.let { DescriptionAdapter8.toJson(writer, customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
