/*
 * Reads AppStoreAction from a JSON object holding __typename and an optional packageName, and
 * writes both names back in that order.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** App-store action: type name and optional package name. */
@StabilityInferred(parameters = 0)
public object PackageNameAdapter : Adapter<AppStoreAction> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppStoreAction {
    var __typename: String? = null
    var packageName: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null here, so packageName stays null both when the
        // key is absent and when its value is null.
        1 -> packageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike packageName, __typename is required; its absence makes the !! throw
    // NullPointerException.
    return AppStoreAction(
      __typename = __typename!!,
      packageName = packageName
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppStoreAction,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writing goes through the nullable adapter, so a null packageName is emitted as a JSON null
    // rather than omitted.
    writer.name("packageName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.packageName)
  }

  private val fieldNames = listOf("__typename", "packageName")

}
