package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** App-store action: type name and optional package name. */
@StabilityInferred(parameters = 0)
public object PackageNameAdapter : Adapter<AppStoreAction> {
  /**
   * __typename is required, and a missing one fails with NullPointerException rather than
   * IllegalStateException. packageName may be null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppStoreAction {
    var __typename: String? = null
    var packageName: String? = null

    while (true) {
      when (reader.y0(fieldNames)) {
        0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
        1 -> packageName = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AppStoreAction(
      typename = __typename!!,
      packageName = packageName
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppStoreAction,
  ) {
    // Writes __typename before packageName, matching the order of fieldNames.
    writer.W4("__typename")
    Adapters.a.toJson(writer, customScalarAdapters, value.typename)
    writer.W4("packageName")
    Adapters.i.toJson(writer, customScalarAdapters, value.packageName)
  }

  private val fieldNames = listOf("__typename", "packageName")

}
