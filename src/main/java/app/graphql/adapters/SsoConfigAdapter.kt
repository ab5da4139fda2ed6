/*
 * Reads and writes an AndroidSdkConfig made of three optional Boolean flags and an optional list
 * of package names. fromJson keeps reading names until selectName signals the end of the object.
 * toJson writes all four fields in a fixed order, nulls included.
 */
package app.graphql.adapters

import app.graphql.AndroidSdkConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SsoConfigAdapter : Adapter<AndroidSdkConfig> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSdkConfig {
    var isDeviceIdTokenDisabled: Boolean? = null
    var isSharedLogoutDisabled: Boolean? = null
    var isSsoDisabled: Boolean? = null
    var ssoRevokedAppPackages: List<String?>? = null
    while(true) {
      // Unknown names are skipped, and the -1 returned at the end of the object falls through to
      // else and ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> isDeviceIdTokenDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> isSharedLogoutDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> isSsoDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and its elements may be null, so [null, "x"] decodes as a two-item list
        // whose first item is null.
        3 -> ssoRevokedAppPackages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required: an object holding only "isSsoDisabled": true yields isSsoDisabled =
    // true and the other three null.
    return AndroidSdkConfig(
      isDeviceIdTokenDisabled = isDeviceIdTokenDisabled,
      isSharedLogoutDisabled = isSharedLogoutDisabled,
      isSsoDisabled = isSsoDisabled,
      ssoRevokedAppPackages = ssoRevokedAppPackages
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSdkConfig) {
    writer.name("isDeviceIdTokenDisabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeviceIdTokenDisabled)
    writer.name("isSharedLogoutDisabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSharedLogoutDisabled)
    writer.name("isSsoDisabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSsoDisabled)
    writer.name("ssoRevokedAppPackages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ssoRevokedAppPackages)
  }

  /**
   * The order here defines the indices 0 through 3 that selectName returns, so it must stay
   * aligned with the when branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("isDeviceIdTokenDisabled", "isSharedLogoutDisabled", "isSsoDisabled", "ssoRevokedAppPackages")
}
