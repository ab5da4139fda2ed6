/*
 * Converts a JSON object with an optional "senderId" string to and from
 * OnNgpFriendshipAcceptInvitationSuccess, reading and writing it through NullableStringAdapter.
 * toJson only forwards to writeData.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.OnNgpFriendshipAcceptInvitationSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object SenderIdAdapter : Adapter<OnNgpFriendshipAcceptInvitationSuccess> {
  public const val STABLE_VERSION: Int = 8

  /**
   * The order of this list fixes the indices used in fromJson's when, so adding a field also means
   * adding a matching branch.
   */
  private val RESPONSE_FIELDS: List<String> = listOf(
    "senderId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnNgpFriendshipAcceptInvitationSuccess {
    var senderId: String? = null

    // The scan stops at the first result from selectName other than 0, which is the index of
    // "senderId".
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing or JSON-null senderId is kept as null, since nothing here requires the field.
    return OnNgpFriendshipAcceptInvitationSuccess(
      senderId = senderId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNgpFriendshipAcceptInvitationSuccess,
  ) {
    writeData(writer, customScalarAdapters, value)
  }

  public fun writeData(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnNgpFriendshipAcceptInvitationSuccess,
  ) {
    // There is no null check, so senderId goes to NullableStringAdapter even when it is null.
    writer.name("senderId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
  }
}
