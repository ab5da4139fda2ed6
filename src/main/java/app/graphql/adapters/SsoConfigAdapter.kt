package app.graphql.adapters

import app.graphql.AndroidSdkConfig
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads SDK settings where every field is optional. An absent field stays null instead of failing.
 */
object SsoConfigAdapter : Adapter<AndroidSdkConfig> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSdkConfig {
    var isDeviceIdTokenDisabled: Boolean? = null
    var isSharedLogoutDisabled: Boolean? = null
    var isSsoDisabled: Boolean? = null
    var ssoRevokedAppPackages: List<String?>? = null
    while(true) {
      // Branches 0 to 3 follow the RESPONSE_NAMES order, and any other result ends the loop. A
      // repeated field keeps its last value.
      when(reader.y0(RESPONSE_NAMES)) {
        0 -> isDeviceIdTokenDisabled = Adapters.l.fromJson(reader, customScalarAdapters)
        1 -> isSharedLogoutDisabled = Adapters.l.fromJson(reader, customScalarAdapters)
        2 -> isSsoDisabled = Adapters.l.fromJson(reader, customScalarAdapters)
        3 -> ssoRevokedAppPackages = Adapters.b(Adapters.a(Adapters.i)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidSdkConfig(
      isDeviceIdTokenDisabled = isDeviceIdTokenDisabled,
      isSharedLogoutDisabled = isSharedLogoutDisabled,
      isSsoDisabled = isSsoDisabled,
      ssoRevokedAppPackages = ssoRevokedAppPackages
    )
  }

  /**
   * All four keys are always written in RESPONSE_NAMES order, even when their values are null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSdkConfig) {
    writer.W4("isDeviceIdTokenDisabled")
    Adapters.l.toJson(writer, customScalarAdapters, value.isDeviceIdTokenDisabled)
    writer.W4("isSharedLogoutDisabled")
    Adapters.l.toJson(writer, customScalarAdapters, value.isSharedLogoutDisabled)
    writer.W4("isSsoDisabled")
    Adapters.l.toJson(writer, customScalarAdapters, value.isSsoDisabled)
    writer.W4("ssoRevokedAppPackages")
    Adapters.b(Adapters.a(Adapters.i)).toJson(writer, customScalarAdapters, value.ssoRevokedAppPackages)
  }

  private val RESPONSE_NAMES: List<String> = listOf("isDeviceIdTokenDisabled", "isSharedLogoutDisabled", "isSsoDisabled", "ssoRevokedAppPackages")
}
