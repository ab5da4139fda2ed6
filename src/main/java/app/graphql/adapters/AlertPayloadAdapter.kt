/*
 * Converts an Alert between Apollo JSON and its Kotlin form. fromJson first scans the object only
 * for __typename, then rewinds the reader so FriendsDesignTokens can read the same object again
 * and produce the alertFields value. toJson writes __typename and then lets FriendsDesignTokens
 * write the fragment's fields into the same object.
 */
package app.graphql.adapters

import app.graphql.Alert
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendsDesignTokens

/**
 * alertFields has no type condition, so every typename yields an Alert carrying the result
 * of FriendsDesignTokens.
 */
object AlertPayloadAdapter : Adapter<Alert> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Alert {
    var typename: String? = null
    var alertFields: AlertFields? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response without __typename makes check throw IllegalStateException with this message.
    check (typename != null) {
      "__typename was not found"
    }

    // The name loop has already moved the reader past the object's fields, so rewinding lets
    // FriendsDesignTokens read them from the start.
    reader.rewind()
    alertFields = FriendsDesignTokens.fromJson(reader, customScalarAdapters)

    return Alert(
      __typename = typename,
      alertFields = alertFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Alert,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    FriendsDesignTokens.writeValue(writer, customScalarAdapters, value.alertFields)
  }
}
