/*
 * Converts a polymorphic access result between JSON and AccessResult by reading __typename first
 * and then letting one fragment adapter per matching type read the same object again. fromJson and
 * toJson mirror each other: the typename comes first, then whichever of the two fragments is
 * present.
 */
package app.graphql.adapters

import app.graphql.AccessDeniedError
import app.graphql.AccessResult
import app.graphql.NgpAccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccessResultAdapter : Adapter<AccessResult> {
  private val fieldNames: List<String> = listOf(
      "__typename"
  )

  /**
   * Scans only for __typename, then rewinds before each type check so each fragment adapter starts
   * at the object's beginning; e.g. typename "NGPAccess" fills access and leaves accessDenied
   * null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessResult {
    var typename: String? = null
    var access: NgpAccess?  = null
    var accessDenied: AccessDeniedError?  = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every later type test depends on the typename, so parsing stops here without it.
    if (typename == null) {
      throw IllegalStateException("__typename was not found".toString())
    }

    reader.rewind()
    if (possibleTypes("NGPAccess").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
      access = NgpAccessAdapter.fromJson(reader, customScalarAdapters)
    }

    reader.rewind()
    if (possibleTypes("NGPAccessDeniedError").evaluate(customScalarAdapters.adapterContext.variables(), typename)) {
      accessDenied = ActionResultAdapter.fromJson(reader, customScalarAdapters)
    }

    return AccessResult(typename = typename,
      access = access,
      accessDenied = accessDenied
    )
  }

  /**
   * Fragment fields go into the same object after __typename; the is-checks double as null checks,
   * so an absent fragment adds nothing.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.access is NgpAccess) {
      NgpAccessAdapter.toJson(writer, customScalarAdapters, value.access)
    }
    if (value.accessDenied is AccessDeniedError) {
      ActionResultAdapter.toJson(writer, customScalarAdapters, value.accessDenied)
    }
  }
}
