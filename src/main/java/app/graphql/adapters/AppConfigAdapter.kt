/*
 * Converts HomePageData to and from JSON with two optional fields: a nested page object and a list
 * of artwork objects. Reading accepts the fields in any order, and writing always emits both
 * names, even for null values.
 */
package app.graphql.adapters

import app.graphql.EntityArtwork
import app.graphql.HomePage
import app.graphql.HomePageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AppConfigAdapter : Adapter<HomePageData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomePageData {
    var pinotGamesSdkHomePage: HomePage? = null
    var globalAssets: List<EntityArtwork?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // PinotPageAdapter gets the nested object through obj(true), which buffers it first; a
        // JSON null or an absent field leaves the page null.
        0 -> pinotGamesSdkHomePage =
            PinotPageAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // Both the array and each entry may be null. So [null, {...}] becomes a two-item list
        // whose first item is null, while "globalAssets": null gives a null list.
        1 -> globalAssets =
            EntityArtworkAdapter.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return HomePageData(
        pinotGamesSdkHomePage = pinotGamesSdkHomePage,
        globalAssets = globalAssets
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: HomePageData) {
    writer.name("pinotGamesSdkHomePage")
    PinotPageAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.pinotGamesSdkHomePage)
    writer.name("globalAssets")
    EntityArtworkAdapter.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.globalAssets)
  }

  private val RESPONSE_NAMES: List<String> = listOf("pinotGamesSdkHomePage", "globalAssets")

}
