/*
 * Maps the alert fragment between JSON and AlertFields.AlertFragmentData in two passes. fromJson
 * first pulls __typename from the current object, then rewinds and lets TypenameValueAdapter read
 * that same object into localizedStringFields. writeValue mirrors this by writing __typename and
 * then TypenameValueAdapter's fields into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters2.TypenameValueAdapter

public object AlertFragmentAdapter : Adapter<AlertFields.AlertFragmentData> {
  private val FIELDS: List<String> = listOf("__typename")
      
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertFields.AlertFragmentData {
    var typename: String? = null
    // The loop ends as soon as selectName returns anything other than 0, so typename is set only
    // if "__typename" is found; a repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails here, before the reader is rewound.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // Rewinding returns to the start of the current object, so the second adapter sees every
    // field, including those the first loop passed over.
    reader.rewind()
    val alertDetails = TypenameValueAdapter.fromJson(reader, customScalarAdapters)

    return AlertFields.AlertFragmentData(
      __typename = typename,
      localizedStringFields = alertDetails
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertFields.AlertFragmentData,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertFields.AlertFragmentData,
  ) {
    // Neither toJson nor writeValue begins or ends a JSON object, so the caller must already have
    // opened one.
    with(writer) {
      name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
    TypenameValueAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
  }
}
