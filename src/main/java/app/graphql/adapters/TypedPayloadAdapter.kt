/*
 * Builds Account3 by reading __typename, then handing the whole object, from its start, to
 * OwnerProfilesAdapter. No type condition is checked, so the fragment is read for every type.
 * toJson writes __typename followed by the fragment's fields in the same object.
 */
package app.graphql.adapters

import app.graphql.Account3
import app.graphql.adapters2.OwnerProfilesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypedPayloadAdapter : Adapter<Account3> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Account3 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Decoding requires __typename and fails with IllegalStateException without it.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // The loop above has already consumed the object's fields, so it is rewound for the fragment
    // adapter to read them all again.
    reader.rewind()
    val fragmentValue = OwnerProfilesAdapter.fromJson(reader, customScalarAdapters)

    return Account3(
      __typename = __typename,
      accountFields = fragmentValue
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Account3,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    OwnerProfilesAdapter.toJson(writer, customScalarAdapters, value.accountFields)
  }
}
