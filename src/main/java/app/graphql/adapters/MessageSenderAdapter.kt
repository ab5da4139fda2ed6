/*
 * Builds a ReceivedFriendInvitation from a JSON object with "createdAt" and "sender" fields, and
 * writes both back in that order. createdAt goes through AnyAdapter and is kept as whatever value
 * it yields. sender is read and written as a buffered object through ExperienceAdapter.
 */
package app.graphql.adapters

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.ReceivedFriendInvitation
import app.graphql.Sender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object MessageSenderAdapter : Adapter<ReceivedFriendInvitation> {
  private val RESPONSE_NAMES: List<String> = listOf("createdAt", "sender")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceivedFriendInvitation {
    // Typed Any? so whatever AnyAdapter yields is kept without conversion.
    var createdAt: Any? = null
    var sender: Sender? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) makes ExperienceAdapter read the sender as a buffered nested object.
        1 -> sender = ExperienceAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either one never appeared in the object, the !! throws
    // NullPointerException.
    return ReceivedFriendInvitation(
      createdAt = createdAt!!,
      sender = sender!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReceivedFriendInvitation) {
    writer.name("createdAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("sender")
    ExperienceAdapter.obj(true).toJson(writer, customScalarAdapters, value.sender)
  }
}
