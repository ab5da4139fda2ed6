/*
 * Converts between a JSON object of installation requirements and AndroidInstallation. fromJson
 * fills six local variables from whichever listed fields appear, in any order, and then builds the
 * object. toJson writes all six names in fieldNames order, using the nullable adapters so that
 * absent values become JSON nulls. Only packageName is mandatory.
 */
package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Package requirements: minimum memory, SDK version, size, processors, package name, store URL. */
@StabilityInferred(parameters = 0)
public object PackageRequirementsAdapter : Adapter<AndroidInstallation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidInstallation {
    var minMemoryGb: Int? = null
    var minSdkVersion: Int? = null
    var packageSizeInMb: Int? = null
    var numProcessors: Int? = null
    var packageName: String? = null
    var appStoreUrl: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        // The four numeric limits go through NullableIntAdapter, so a JSON null or a missing key
        // leaves them null instead of failing.
        0 -> minMemoryGb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> minSdkVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> packageSizeInMb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> numProcessors = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> packageName = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> appStoreUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If packageName never appeared, the !! throws NullPointerException; the other five fields may
    // be null. Example: {"packageName":"x","minSdkVersion":26} yields minSdkVersion 26 and null
    // for the other three numbers and appStoreUrl.
    return AndroidInstallation(
      minMemoryGb = minMemoryGb,
      minSdkVersion = minSdkVersion,
      packageSizeInMb = packageSizeInMb,
      numProcessors = numProcessors,
      packageName = packageName!!,
      appStoreUrl = appStoreUrl
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidInstallation,
  ) {
    writer.name("minMemoryGb")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minMemoryGb)
    writer.name("minSdkVersion")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSdkVersion)
    writer.name("packageSizeInMb")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packageSizeInMb)
    writer.name("numProcessors")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numProcessors)
    writer.name("packageName")
    StringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    writer.name("appStoreUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.appStoreUrl)
  }

  /**
   * The order of this list fixes the indices matched by the when branches above. Reordering it
   * without renumbering those branches would assign values to the wrong fields.
   */
  private val fieldNames =
      listOf("minMemoryGb", "minSdkVersion", "packageSizeInMb", "numProcessors", "packageName",
      "appStoreUrl")

}
