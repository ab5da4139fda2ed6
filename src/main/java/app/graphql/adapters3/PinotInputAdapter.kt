/*
 * Writes an ActionFilter input object as JSON fields for an outgoing request, and refuses to
 * decode one. Each of its seven optional fields is checked in a fixed order. When a field is
 * present, it is written under its name through the nested adapter for that field, wrapped so that
 * null becomes JSON null and a non-null value becomes a braced object.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.ActionFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

internal class PinotInputAdapter : Adapter<ActionFilter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionFilter {
    // Always throws, because input objects are never decoded here.
    throw AdapterErrors.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionFilter) {
    // Every block follows the same rule. For example, with only pinotPlayback as Present(x) and
    // pinotAddToList as Present(null), the output is "pinotPlayback": {...}, "pinotAddToList":
    // null, and the other five keys are omitted.
    if (value.pinotPlayback is Optional.Present) {
      writer.name("pinotPlayback")
      // present() unwraps the Optional and nullable() handles null. obj(false) then opens and
      // closes the object directly on the writer around PinotPlaybackAdapter's fields.
      PinotPlaybackAdapter.instance.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pinotPlayback)
    }
    if (value.pinotAddToList is Optional.Present) {
      writer.name("pinotAddToList")
      PinotAddToListAdapter.instance.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pinotAddToList)
    }
    if (value.pinotTextWithChevron is Optional.Present) {
      writer.name("pinotTextWithChevron")
      PinotTextWithChevronAdapter.instance.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pinotTextWithChevron)
    }
    if (value.pinotPrePostPlayCountdown is Optional.Present) {
      writer.name("pinotPrePostPlayCountdown")
      PinotPrePostPlayCountdownAdapter.instance.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pinotPrePostPlayCountdown)
    }
    if (value.pinotPrePostPlayCountdownWithProgressBar is Optional.Present) {
      writer.name("pinotPrePostPlayCountdownWithProgressBar")
      PinotPrePostPlayCountdownWithProgressBarAdapter.instance.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pinotPrePostPlayCountdownWithProgressBar)
    }
    if (value.pinotPrePostPlayDefault is Optional.Present) {
      writer.name("pinotPrePostPlayDefault")
      PinotPrePostPlayDefaultAdapter.instance.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pinotPrePostPlayDefault)
    }
    if (value.pinotHawkins is Optional.Present) {
      // pinotHawkins is serialized by BaseImageSetInputAdapter, not by an adapter named after the
      // field.
      writer.name("pinotHawkins")
      BaseImageSetInputAdapter.instance.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pinotHawkins)
    }
  }

  companion object {
    val instance: Adapter<ActionFilter> = PinotInputAdapter()
  }
}
