package app.graphql.adapters2

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Package requirements: minimum memory, SDK version, size, processors, package name, store URL. */
@StabilityInferred(parameters = 0)
public object PackageRequirementsAdapter : Adapter<AndroidInstallation> {
  /**
   * Only packageName is required. The four integer limits and appStoreUrl stay null when absent,
   * and callers must handle null for each of them.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidInstallation {
    var minMemoryGb: Int? = null
    var minSdkVersion: Int? = null
    var packageSizeInMb: Int? = null
    var numProcessors: Int? = null
    var packageName: String? = null
    var appStoreUrl: String? = null

    while (true) {
      // Cases 0 to 5 follow fieldNames. The four integer fields share one adapter, so a misordered
      // list would not fail on types but would silently swap values between fields.
      when (reader.y0(fieldNames)) {
        0 -> minMemoryGb = Adapters.k.fromJson(reader, customScalarAdapters)
        1 -> minSdkVersion = Adapters.k.fromJson(reader, customScalarAdapters)
        2 -> packageSizeInMb = Adapters.k.fromJson(reader, customScalarAdapters)
        3 -> numProcessors = Adapters.k.fromJson(reader, customScalarAdapters)
        4 -> packageName = Adapters.a.fromJson(reader, customScalarAdapters)
        5 -> appStoreUrl = Adapters.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException if packageName was absent or null.
    return AndroidInstallation(
      minMemoryGb = minMemoryGb,
      minSdkVersion = minSdkVersion,
      packageSizeInMb = packageSizeInMb,
      numProcessors = numProcessors,
      packageName = packageName!!,
      appStoreUrl = appStoreUrl
    )
  }

  /**
   * Writes all six fields in the same order as fieldNames, optional ones included.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidInstallation,
  ) {
    writer.W4("minMemoryGb")
    Adapters.k.toJson(writer, customScalarAdapters, value.minMemoryGb)
    writer.W4("minSdkVersion")
    Adapters.k.toJson(writer, customScalarAdapters, value.minSdkVersion)
    writer.W4("packageSizeInMb")
    Adapters.k.toJson(writer, customScalarAdapters, value.packageSizeInMb)
    writer.W4("numProcessors")
    Adapters.k.toJson(writer, customScalarAdapters, value.numProcessors)
    writer.W4("packageName")
    Adapters.a.toJson(writer, customScalarAdapters, value.packageName)
    writer.W4("appStoreUrl")
    Adapters.i.toJson(writer, customScalarAdapters, value.appStoreUrl)
  }

  private val fieldNames =
      listOf("minMemoryGb", "minSdkVersion", "packageSizeInMb", "numProcessors", "packageName",
      "appStoreUrl")

}
