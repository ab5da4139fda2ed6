/*
 * Converts a polymorphic action object between JSON and GameActions, working on an object the
 * caller has already opened. fromJson reads __typename first, then rewinds and lets each per-type
 * adapter whose type matches reread the same object. toJson writes __typename and then the fields
 * of whichever action variant is set, flat in that same object. The reader must be able to rewind,
 * and the type name must be known before any variant is tried.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object GameActionsAdapter : Adapter<GameActions> {
  /**
   * Only __typename is selected in the first pass; every other field is left to the per-type
   * adapters that run after the rewind.
   */
  private val RESPONSE_KEYS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GameActions {
    var typename: String? = null
    // selectName gives the index of the next listed key, and any other result, such as reaching
    // the end of the object, leaves the loop.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws IllegalStateException, because no variant could be chosen
    // without it.
    check(typename != null) {
      "__typename was not found"
    }
    // Each matching inline fragment re-reads the same object from its start.
    reader.rewind()
    // Each test names a single type, so a variant is decoded only when typename equals that exact
    // name. With six distinct names, at most one of the six values is non-null. For example,
    // "PinotResumeGameAction" fills only the resume action and leaves the other five null.
    val pinotStartGameAction: PinotStartGameAction? = if (possibleTypes(
            "PinotStartGameAction").evaluate(customScalarAdapters.variables(), typename)) {
      IdAdapter2.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotResumeGameAction: ResumeGameAction? = if (possibleTypes(
            "PinotResumeGameAction").evaluate(customScalarAdapters.variables(), typename)) {
      IdAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotNavigateToAchievementsAction: AchievementsAction? = if (possibleTypes(
            "PinotNavigateToAchievementsAction").evaluate(customScalarAdapters.variables(), typename)) {
      IdFieldAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotNavigateToAppStoreAction: NavigateToAppStoreAction? = if (possibleTypes(
            "PinotNavigateToAppStoreAction").evaluate(customScalarAdapters.variables(), typename)) {
      AppIdentityAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotNavigateToNetflixAppAction: NetflixAppAction? = if (possibleTypes(
            "PinotNavigateToNetflixAppAction").evaluate(customScalarAdapters.variables(), typename)) {
      IdOnlyAdapter.fromJson(reader, customScalarAdapters)
    } else null
    reader.rewind()
    val pinotNavigateToDisplayPageAction: DisplayPageAction? = if (possibleTypes(
            "PinotNavigateToDisplayPageAction").evaluate(customScalarAdapters.variables(), typename)) {
      NodeIdAdapter.fromJson(reader, customScalarAdapters)
    } else null
    return GameActions(
        typename,
        pinotStartGameAction,
        pinotResumeGameAction,
        pinotNavigateToAchievementsAction,
        pinotNavigateToAppStoreAction,
        pinotNavigateToNetflixAppAction,
        pinotNavigateToDisplayPageAction)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GameActions) {
    writeGameActions(writer, customScalarAdapters, value)
  }

  /**
   * No beginObject or endObject is written here; the caller owns the object, and each set variant
   * writes its fields straight into it after __typename.
   */
  fun writeGameActions(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GameActions
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    if (value.pinotStartGameAction != null) {
      IdAdapter2.toJson(writer, customScalarAdapters, value.pinotStartGameAction)
    }
    if (value.pinotResumeGameAction != null) {
      IdAdapter.toJson(writer, customScalarAdapters, value.pinotResumeGameAction)
    }
    if (value.pinotNavigateToAchievementsAction != null) {
      IdFieldAdapter.toJson(writer, customScalarAdapters, value.pinotNavigateToAchievementsAction)
    }
    if (value.pinotNavigateToAppStoreAction != null) {
      AppIdentityAdapter.toJson(writer, customScalarAdapters, value.pinotNavigateToAppStoreAction)
    }
    if (value.pinotNavigateToNetflixAppAction != null) {
      IdOnlyAdapter.toJson(writer, customScalarAdapters, value.pinotNavigateToNetflixAppAction)
    }
    if (value.pinotNavigateToDisplayPageAction != null) {
      NodeIdAdapter.toJson(writer, customScalarAdapters,
          value.pinotNavigateToDisplayPageAction)
    }
  }
}
