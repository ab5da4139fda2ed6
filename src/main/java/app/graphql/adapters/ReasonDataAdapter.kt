/*
 * Reads and writes an SSO-token-not-renewed fragment whose only field, "reason", is a nullable
 * custom type handled by ContentIdAdapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.OnSSOTokenNotRenewed
import app.graphql.adapters3.ContentIdAdapter
import app.graphql.types.ContentId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

@StabilityInferred(parameters = 0)
public object ReasonDataAdapter : Adapter<OnSSOTokenNotRenewed> {
  private val RESPONSE_NAMES: List<String> = listOf("reason")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnSSOTokenNotRenewed {
    var reason: ContentId? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() returns null for JSON null and the result is cast to ContentId?; a missing
        // key leaves reason null as well.
        0 -> reason = ContentIdAdapter.nullable().fromJson(reader, customScalarAdapters) as ContentId?
        else -> break
      }
    }
    return OnSSOTokenNotRenewed(
      reason = reason
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnSSOTokenNotRenewed,
  ) {
    writer.name("reason")
    // The same wrapped adapter writes the value back, emitting JSON null when reason is null.
    ContentIdAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
  }
}
