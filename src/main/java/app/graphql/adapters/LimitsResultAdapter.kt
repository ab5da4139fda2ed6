/*
 * Reads and writes AccessLimits, a result that can be either of two GraphQL types told apart by
 * "__typename". Reading first scans for the type name, then rewinds and lets each matching inline
 * fragment adapter read the whole object again. For "NGPLimits" the limits field is filled, for
 * "NGPLimitsExceededError" limitsError is filled, and for any other type both stay null. Writing
 * emits the type name, followed by the fields of whichever parts are non-null.
 */
package app.graphql.adapters

import app.graphql.AccessLimits
import app.graphql.Limits
import app.graphql.LimitsError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LimitsResultAdapter : Adapter<AccessLimits> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessLimits {
    var limits: Limits? = null
    var limitsError: LimitsError? = null
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "__typename" fails here with an IllegalStateException carrying this message.
    check(typename != null) {
      "__typename was not found"
    }
    // Each inline fragment is read again from the start of the object
    reader.rewind()
    if (possibleTypes("NGPLimits").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
      limits = NgpTokenAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes("NGPLimitsExceededError").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
      limitsError = ReasonedErrorAdapter.fromJson(reader, customScalarAdapters)
    }
    return AccessLimits(
        typename = typename,
        limits = limits,
        limitsError = limitsError
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccessLimits) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.limits != null) {
      NgpTokenAdapter.write(writer, customScalarAdapters, value.limits!!)
    }
    if (value.limitsError != null) {
      ReasonedErrorAdapter.toJson(writer, customScalarAdapters, value.limitsError!!)
    }
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")

}
