/*
 * Builds an NgpAccess from a JSON object holding an optional expiration number, an optional
 * renewed-token object and a required limits object. toJson writes the three fields back in that
 * order, inside the object the caller opened.
 */
package app.graphql.adapters

import app.graphql.AccessLimits
import app.graphql.NgpAccess
import app.graphql.RenewedAccessToken
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NgpAccessAdapter : Adapter<NgpAccess> {
  private val RESPONSE_NAMES = listOf("ngpTokenExpirationEpoch", "renewedAccessToken", "limits")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAccess {
    var ngpTokenExpirationEpoch: Double? = null
    var renewedAccessToken: RenewedAccessToken? = null
    var limits: AccessLimits? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> ngpTokenExpirationEpoch = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // The token object goes through obj() without buffering and then nullable(), so a JSON
        // null gives a null renewedAccessToken.
        1 -> renewedAccessToken = TokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the limits object so LimitsResultAdapter can rewind inside it.
        2 -> limits = LimitsResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // limits is the only field without a nullable wrapper; if the object lacks it, !! throws
    // NullPointerException.
    return NgpAccess(
      ngpTokenExpirationEpoch = ngpTokenExpirationEpoch,
      renewedAccessToken = renewedAccessToken,
      limits = limits!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAccess) {
    writer.name("ngpTokenExpirationEpoch")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ngpTokenExpirationEpoch)
    writer.name("renewedAccessToken")
    TokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.renewedAccessToken)
    writer.name("limits")
    LimitsResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.limits)
  }
}
