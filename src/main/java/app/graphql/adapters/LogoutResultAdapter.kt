/*
 * Decodes the polymorphic logout result by reading __typename first and then rereading the object
 * for each fragment whose possible type matches. Success fields come from TypenameMessageAdapter
 * and failure fields come from ReasonAdapter. Both rely on rewind, so the reader must be able to
 * revisit the object. toJson writes __typename and then the fields of whichever fragments are
 * present, all in the same flat object.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.LogoutPayload
import app.graphql.LogoutSuccess
import app.graphql.OnNgpLogoutFailure
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 0)
object LogoutResultAdapter : Adapter<LogoutPayload> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LogoutPayload {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // discriminator values
    check(__typename != null) {
      "__typename was not found"
    }
    // Both fragment slots start null, and each is set only when __typename is its possible type.
    // For example, "NGPLogoutFailure" leaves logoutSuccess null and fills logoutFailure.
    var logoutFailure: OnNgpLogoutFailure? = null

    var logoutSuccess: LogoutSuccess? = null

    // The first rewind undoes the scan for __typename, so the success fragment reads from the
    // start of the object.
    reader.rewind()
    if (possibleTypes("NGPLogoutSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      logoutSuccess = TypenameMessageAdapter.fromJson(reader, customScalarAdapters)
    }
    // A second rewind is needed because the success adapter may already have consumed the object.
    reader.rewind()
    if (possibleTypes("NGPLogoutFailure").evaluate(customScalarAdapters.adapterContext.variables(), __typename)) {
      logoutFailure = ReasonAdapter.fromJson(reader, customScalarAdapters)
    }

    return LogoutPayload(
      typename = __typename,
      logoutSuccess = logoutSuccess,
      logoutFailure = logoutFailure
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoutPayload,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragment fields are written directly after __typename with no nesting, matching the flat
    // object that fromJson reads.
    if (value.logoutSuccess != null) {
      TypenameMessageAdapter.toJson(writer, customScalarAdapters, value.logoutSuccess)
    }
    if (value.logoutFailure != null) {
      ReasonAdapter.toJson(writer, customScalarAdapters, value.logoutFailure)
    }
  }

  const val version: Int =
    8
}
