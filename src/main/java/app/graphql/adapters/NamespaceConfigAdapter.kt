/*
 * Converts a NamespaceConfig, an optional namespace and an optional enabled flag, to and from the
 * JSON object the caller has opened.
 */
package app.graphql.adapters

import app.graphql.adapters3.ValueScalarAdapter
import app.graphql.types.EntitlementEntryType
import app.graphql.NamespaceConfig
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamespaceConfigAdapter : Adapter<NamespaceConfig> {
  private val RESPONSE_NAMES = listOf("namespace", "enabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamespaceConfig {
    var namespace: EntitlementEntryType? = null
    var enabled: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // ValueScalarAdapter produces the EntitlementEntryType. Wrapping it in nullable() lets a
        // JSON null arrive here as null without calling that adapter.
        0 -> namespace = ValueScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields never seen in the object keep their initial null, so an empty object yields
    // NamespaceConfig(null, null).
    return NamespaceConfig(
      namespace = namespace,
      enabled = enabled
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamespaceConfig) {
    writer.name("namespace")
    ValueScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.namespace)
    writer.name("enabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
