/*
 * Converts ProfileSwitchData to and from a JSON object with a single optional "ngpProfileSwitch"
 * object. Both directions use the same ProfileSwitchAdapter chain, so a value written by toJson is
 * read back by fromJson in the same shape.
 */
package app.graphql.adapters

import app.graphql.NgpProfileSwitch
import app.graphql.ProfileSwitchData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** @suppress */
object NgpProfileSwitchAdapter : Adapter<ProfileSwitchData> {
  private val FIELD_NAMES:List<String> = listOf("ngpProfileSwitch")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileSwitchData {
    var ngpProfileSwitch:NgpProfileSwitch? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) buffers the nested object before ProfileSwitchAdapter reads it, and nullable
        // lets a JSON null come through as a Kotlin null instead of reaching the object adapter.
        0 -> ngpProfileSwitch = ProfileSwitchAdapter.obj(true).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent or null field gives a ProfileSwitchData whose ngpProfileSwitch is null; nothing
    // here is required.
    return app.graphql.ProfileSwitchData(ngpProfileSwitch)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ProfileSwitchData) {
    writer.name("ngpProfileSwitch")
    ProfileSwitchAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.ngpProfileSwitch)
  }
}
