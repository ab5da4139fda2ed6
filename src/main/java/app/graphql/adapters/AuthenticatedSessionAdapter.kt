/*
 * Converts a profile-switch success payload between JSON and ProfileSwitchSuccess through its
 * accessToken, ngpProfile and ngpAuthenticatedUser fields. fromJson loops over keys, hands each
 * matched field to its nested object adapter, and builds the result once selectName stops
 * returning a listed index. toJson writes the same three names in a fixed order through the same
 * delegates.
 */
package app.graphql.adapters

import app.graphql.AccessToken
import app.graphql.AuthenticatedUser
import app.graphql.IdData
import app.graphql.ProfileSwitchSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AuthenticatedSessionAdapter : Adapter<ProfileSwitchSuccess> {
  /**
   * The position of each name here is the index selectName returns, so reordering this list
   * changes which branch of fromJson reads each field.
   */
  private val RESPONSE_NAMES = listOf(
      "accessToken",
      "ngpProfile",
      "ngpAuthenticatedUser"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSwitchSuccess {
    var accessToken: AccessToken? = null
    var ngpProfile: IdData? = null
    var ngpAuthenticatedUser: AuthenticatedUser? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accessToken = TokenAdapter2.obj().fromJson(reader, customScalarAdapters)
        1 -> ngpProfile = IdAdapter2.obj().fromJson(reader, customScalarAdapters)
        2 -> ngpAuthenticatedUser = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // accessToken and ngpProfile are required: if either key never appeared, the !! throws a
    // NullPointerException, while a missing ngpAuthenticatedUser simply stays null.
    return ProfileSwitchSuccess(
      accessToken = accessToken!!,
      ngpProfile = ngpProfile!!,
      ngpAuthenticatedUser = ngpAuthenticatedUser
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSwitchSuccess) {
    writer.name("accessToken")
    TokenAdapter2.obj().toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("ngpProfile")
    IdAdapter2.obj().toJson(writer, customScalarAdapters, value.ngpProfile)
    writer.name("ngpAuthenticatedUser")
    IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpAuthenticatedUser)
  }
}
