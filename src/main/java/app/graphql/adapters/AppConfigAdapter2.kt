/*
 * Converts an SdkConfig to and from JSON, one field at a time. fromJson walks the fields of the
 * current object with selectName and stores each value in the local that matches its index in
 * RESPONSE_NAMES. It builds SdkConfig when the loop ends. toJson writes the same nine names in the
 * same order. Nested objects go through SsoConfigAdapter, PerfSamplingConfigAdapter and
 * EntitlementsAdapter, each wrapped with obj(). Neither method opens or closes the enclosing JSON
 * object, so the caller must already have it open.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.AndroidSdkConfig
import app.graphql.AppQoeConfig
import app.graphql.NgpFeatureEntitlements
import app.graphql.SdkConfig
import app.graphql.adapters3.CodeScalarAdapter
import app.graphql.adapters3.OpaqueScalarAdapter
import app.graphql.types.NgpHomeExperience
import app.graphql.types.NgpPostLoginNavigation

object AppConfigAdapter2: Adapter<SdkConfig> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SdkConfig {
    // Every field starts as null and stays null if its name never appears. A missing field and an
    // explicit JSON null therefore give the same SdkConfig, and no field here is required.
    var androidSdkConfig: AndroidSdkConfig? = null
    var appQoeConfig: AppQoeConfig? = null
    var ngpHomeExperience: NgpHomeExperience? = null
    var ngpPostLoginNavigation: NgpPostLoginNavigation? = null
    var isRemoteDebugLoggerEnabled: Boolean? = null
    var isPlayerAttributionEnabled: Boolean? = null
    var isLegacyGamerProfileIdSupported: Boolean? = null
    var isLegacyGamerAccessTokenSupported: Boolean? = null
    var ngpFeatureEntitlements: NgpFeatureEntitlements? = null
    while (true) {
      // The branch numbers are positions in RESPONSE_NAMES. Reordering that list without
      // renumbering these branches would put values into the wrong fields. Any result without a
      // branch ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested JSON object around SsoConfigAdapter, and nullable() turns a JSON
        // null into null instead of failing.
        0 -> androidSdkConfig = SsoConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> appQoeConfig = PerfSamplingConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> ngpHomeExperience = CodeScalarAdapter.instance.nullable().fromJson(reader, customScalarAdapters)
        3 -> ngpPostLoginNavigation = OpaqueScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> isRemoteDebugLoggerEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> isPlayerAttributionEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> isLegacyGamerProfileIdSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> isLegacyGamerAccessTokenSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> ngpFeatureEntitlements = EntitlementsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional, so they must follow the parameter order of the SdkConfig
    // constructor.
    return SdkConfig(androidSdkConfig, appQoeConfig, ngpHomeExperience, ngpPostLoginNavigation, isRemoteDebugLoggerEnabled, isPlayerAttributionEnabled, isLegacyGamerProfileIdSupported, isLegacyGamerAccessTokenSupported, ngpFeatureEntitlements)
  }

  /**
   * Every name is written even when its value is null, because the nullable adapters write an
   * explicit JSON null for it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SdkConfig) {
    writer.name("androidSdkConfig")
    SsoConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.androidSdkConfig)
    writer.name("appQoeConfig")
    PerfSamplingConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.appQoeConfig)
    writer.name("ngpHomeExperience")
    CodeScalarAdapter.instance.nullable().toJson(writer, customScalarAdapters, value.ngpHomeExperience)
    writer.name("ngpPostLoginNavigation")
    OpaqueScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpPostLoginNavigation)
    writer.name("isRemoteDebugLoggerEnabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoteDebugLoggerEnabled)
    writer.name("isPlayerAttributionEnabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlayerAttributionEnabled)
    writer.name("isLegacyGamerProfileIdSupported")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacyGamerProfileIdSupported)
    writer.name("isLegacyGamerAccessTokenSupported")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacyGamerAccessTokenSupported)
    writer.name("ngpFeatureEntitlements")
    EntitlementsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpFeatureEntitlements)
  }

  /**
   * The index order in this list is the contract with the when branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("androidSdkConfig", "appQoeConfig", "ngpHomeExperience", "ngpPostLoginNavigation", "isRemoteDebugLoggerEnabled", "isPlayerAttributionEnabled", "isLegacyGamerProfileIdSupported", "isLegacyGamerAccessTokenSupported", "ngpFeatureEntitlements")
}
