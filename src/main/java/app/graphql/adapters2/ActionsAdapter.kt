/*
 * Converts a polymorphic press action between JSON and PressAction. fromJson first pulls out
 * __typename, then rewinds the reader and lets each fragment adapter read the same object, but
 * only when the type name matches that fragment's type condition. toJson writes __typename and
 * then the fields of each present fragment into the current object, so the caller opens and closes
 * the object.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ActionsAdapter : Adapter<PressAction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PressAction {
      var typename: String? = null
      // Only __typename is selected here; the loop stops once selectName returns anything other
      // than index 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Fails with IllegalStateException when the object has no __typename, because fragment
      // selection depends on it.
      checkNotNull(typename) { "__typename was not found" }

      // Rewinding puts the reader back at the start of the object, so the fragment adapter can
      // also see the fields already consumed above.
      reader.rewind()
      var onPinotNavigateToAppStoreAction: AppStoreAction? = null
      // For the typename PinotNavigateToAppStoreAction this is true, so this fragment is filled,
      // while the check below for a different type leaves its fragment null.
      if (possibleTypes("PinotNavigateToAppStoreAction").evaluate(customScalarAdapters.variables(), typename)) {
        onPinotNavigateToAppStoreAction = PackageNameAdapter.fromJson(reader, customScalarAdapters)
      }

      reader.rewind()
      var onPinotNavigateToNetflixAppAction: NetflixAppActionTypename? = null
      if (possibleTypes("PinotNavigateToNetflixAppAction").evaluate(customScalarAdapters.variables(), typename)) {
        onPinotNavigateToNetflixAppAction = TypenameOnlyAdapter2.fromJson(reader, customScalarAdapters)
      }

      return PressAction(
        __typename = typename,
        onPinotNavigateToAppStoreAction = onPinotNavigateToAppStoreAction,
        onPinotNavigateToNetflixAppAction = onPinotNavigateToNetflixAppAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PressAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onPinotNavigateToAppStoreAction != null) {
        PackageNameAdapter.toJson(writer, customScalarAdapters, value.onPinotNavigateToAppStoreAction)
      }
      if (value.onPinotNavigateToNetflixAppAction != null) {
        TypenameOnlyAdapter2.toJson(writer, customScalarAdapters, value.onPinotNavigateToNetflixAppAction)
      }
    }

    private val RESPONSE_NAMES = listOf(
      "__typename"
    )
  }
