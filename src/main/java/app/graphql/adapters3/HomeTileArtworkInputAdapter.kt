/*
 * Serializes a PinotCapabilitiesByEntityTreatmentInput into the fields of a GraphQL input object,
 * and reading one back always throws. toJson casts the value, then checks 46 Optional properties
 * in a fixed order. For each property that is Optional.Present, it writes a key and hands the
 * wrapped value to a per-field adapter chained with obj(), nullable() and present(). Absent
 * properties leave no key, so the output holds only what the caller set. The method writes names
 * and values but never opens or closes an object, so the writer must already be inside one.
 */
package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.PinotCapabilitiesByEntityTreatmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A singleton with no fields, so one instance serves every caller. fromJson throws the error built
 * by AdapterErrors.unsupportedInput, so this adapter can only write.
 */
object HomeTileArtworkInputAdapter : Adapter<Any> {
  // Input types are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
      throw AdapterErrors.unsupportedInput(reader, "reader", customScalarAdapters, "customScalarAdapters",
              "Input type used in output position")

  /**
   * Casts value to PinotCapabilitiesByEntityTreatmentInput, so any other type throws
   * ClassCastException before the first key is written. Inside apply, the bare property names
   * resolve against that input object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    (value as PinotCapabilitiesByEntityTreatmentInput).apply{
        // Each block writes the key first and only then the value, because JsonWriter expects a
        // name before each value inside an object. The Optional.Present test skips Absent
        // properties, so only Present values reach the present() wrapper, which unwraps them.
        if(pinotAppIcon is Optional.Present) {
            writer.name("pinotAppIcon")
            // pinotAppIcon goes to BaseOptionalInputAdapter rather than an adapter named after the
            // field. obj() puts that adapter's output in a nested JSON object, nullable() turns
            // Present(null) into a JSON null, and present() unwraps the Optional.
            BaseOptionalInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotAppIcon)
        }
        if(irmaAppIcon is Optional.Present) {
            writer.name("irmaAppIcon")
            IrmaAppIconAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.irmaAppIcon)
        }
        if(pinotAppIconBillboard is Optional.Present) {
            writer.name("pinotAppIconBillboard")
            PinotAppIconBillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotAppIconBillboard)
        }
        if(pinotPlayGameBillboard is Optional.Present) {
            writer.name("pinotPlayGameBillboard")
            // The base adapter here is whatever CapabilitiesAdapter.anyInput() returns, wrapped in
            // the same obj(), nullable() and present() chain as the other fields.
            CapabilitiesAdapter.anyInput().obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotPlayGameBillboard)
        }
        if(pinotAwardsBillboard is Optional.Present) {
            writer.name("pinotAwardsBillboard")
            PinotAwardsBillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotAwardsBillboard)
        }
        if(pinotBannerWithTrailer is Optional.Present) {
            writer.name("pinotBannerWithTrailer")
            PinotBannerWithTrailerAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotBannerWithTrailer)
        }
        if(pinotBoxshotWithReminder is Optional.Present) {
            writer.name("pinotBoxshotWithReminder")
            PinotBoxshotWithReminderAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotBoxshotWithReminder)
        }
        if(pinotBoxShot is Optional.Present) {
            writer.name("pinotBoxShot")
            // As with pinotPlayGameBillboard, the base adapter comes from an anyInput() call, here
            // on CapabilityBaseInputAdapter.
            CapabilityBaseInputAdapter.anyInput().obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotBoxShot)
        }
        if(pinotStandardBoxshot is Optional.Present) {
            writer.name("pinotStandardBoxshot")
            PinotStandardBoxshotAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotStandardBoxshot)
        }
        if(irmaBoxShot is Optional.Present) {
            writer.name("irmaBoxShot")
            IrmaBoxShotAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.irmaBoxShot)
        }
        if(irmaStandardBoxshot is Optional.Present) {
            writer.name("irmaStandardBoxshot")
            // irmaStandardBoxshot is handed to UnsupportedAdapter under the usual wrappers, and
            // the JSON written for it depends entirely on that adapter's toJson.
            UnsupportedAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.irmaStandardBoxshot)
        }
        // Worked example: if pinotBoxShotWithRank is Present(null) and every other property is
        // Absent, this method writes only the pair "pinotBoxShotWithRank": null.
        if(pinotBoxShotWithRank is Optional.Present) {
            writer.name("pinotBoxShotWithRank")
            PinotBoxShotWithRankAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotBoxShotWithRank)
        }
        if(pinotRankedAppIcon is Optional.Present) {
            writer.name("pinotRankedAppIcon")
            PinotRankedAppIconAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotRankedAppIcon)
        }
        if(pinotRankedBoxshot is Optional.Present) {
            writer.name("pinotRankedBoxshot")
            PinotRankedBoxshotAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotRankedBoxshot)
        }
        // If any field adapter throws, the remaining blocks never run, and the keys already
        // written stay in the writer.
        if(pinotCharacterCircle is Optional.Present) {
            writer.name("pinotCharacterCircle")
            PinotCharacterCircleAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotCharacterCircle)
        }
        if(pinotContinueWatching is Optional.Present) {
            writer.name("pinotContinueWatching")
            PinotContinueWatchingAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotContinueWatching)
        }
        if(pinotDoubleWideBoxshot is Optional.Present) {
            writer.name("pinotDoubleWideBoxshot")
            PinotDoubleWideBoxshotAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotDoubleWideBoxshot)
        }
        if(pinotDownloadsForYouHeader is Optional.Present) {
            writer.name("pinotDownloadsForYouHeader")
            PinotDownloadsForYouHeaderAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotDownloadsForYouHeader)
        }
        if(pinotEpisodicBillboard is Optional.Present) {
            writer.name("pinotEpisodicBillboard")
            PinotEpisodicBillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotEpisodicBillboard)
        }
        // Keys appear in source order. With all three set, the output lists
        // pinotEpisodicBillboard, then pinotHorizontalArtworkWithPlayback, then
        // irmaHorizontalArtworkWithPlayback. Moving a block changes the key order but not the set
        // of keys.
        if(pinotHorizontalArtworkWithPlayback is Optional.Present) {
            writer.name("pinotHorizontalArtworkWithPlayback")
            PinotHorizontalArtworkWithPlaybackAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotHorizontalArtworkWithPlayback)
        }
        if(irmaHorizontalArtworkWithPlayback is Optional.Present) {
            writer.name("irmaHorizontalArtworkWithPlayback")
            IrmaHorizontalArtworkWithPlaybackAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.irmaHorizontalArtworkWithPlayback)
        }
        if(pinotMobileAppIconDetailCard is Optional.Present) {
            writer.name("pinotMobileAppIconDetailCard")
            PinotMobileAppIconDetailCardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotMobileAppIconDetailCard)
        }
        if(pinotStandardBillboard is Optional.Present) {
            writer.name("pinotStandardBillboard")
            PinotStandardBillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotStandardBillboard)
        }
        if(pinotReminderBillboard is Optional.Present) {
            writer.name("pinotReminderBillboard")
            PinotReminderBillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotReminderBillboard)
        }
        if(pinotMobileAppIconBillboard is Optional.Present) {
            writer.name("pinotMobileAppIconBillboard")
            PinotMobileAppIconBillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotMobileAppIconBillboard)
        }
        if(pinotCloudAppIconBillboard is Optional.Present) {
            writer.name("pinotCloudAppIconBillboard")
            PinotCloudAppIconBillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotCloudAppIconBillboard)
        }
        if(pinotSuggestion is Optional.Present) {
            writer.name("pinotSuggestion")
            PinotSuggestionAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotSuggestion)
        }
        // irmaSuggestion is tested on its own, apart from pinotSuggestion just above, so setting
        // one never causes the other key to be written.
        if(irmaSuggestion is Optional.Present) {
            writer.name("irmaSuggestion")
            IrmaSuggestionAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.irmaSuggestion)
        }
        if(pinotTallPanel is Optional.Present) {
            writer.name("pinotTallPanel")
            PinotTallPanelAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotTallPanel)
        }
        if(pinotTitleCardWithCharacter is Optional.Present) {
            writer.name("pinotTitleCardWithCharacter")
            PinotTitleCardWithCharacterAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotTitleCardWithCharacter)
        }
        if(pinotTrailerWithAppIcon is Optional.Present) {
            writer.name("pinotTrailerWithAppIcon")
            PinotTrailerWithAppIconAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotTrailerWithAppIcon)
        }
        if(pinotTripleWideBoxshot is Optional.Present) {
            writer.name("pinotTripleWideBoxshot")
            PinotTripleWideBoxshotAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotTripleWideBoxshot)
        }
        if(pinotPausedPlaybackAd is Optional.Present) {
            writer.name("pinotPausedPlaybackAd")
            PinotPausedPlaybackAdAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotPausedPlaybackAd)
        }
        // Present values are passed on unchanged, with no validation or defaulting here, so
        // whatever the field adapter accepts is what reaches the JSON.
        if(pinotEclipseSmallBoxshot is Optional.Present) {
            writer.name("pinotEclipseSmallBoxshot")
            PinotEclipseSmallBoxshotAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotEclipseSmallBoxshot)
        }
        if(pinotPrelaunchBillboard is Optional.Present) {
            writer.name("pinotPrelaunchBillboard")
            PinotPrelaunchBillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotPrelaunchBillboard)
        }
        if(pinotSpecialLaunchBillboard is Optional.Present) {
            writer.name("pinotSpecialLaunchBillboard")
            PinotSpecialLaunchBillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotSpecialLaunchBillboard)
        }
        // The key written is the string literal passed to writer.name and is not derived from the
        // property. Renaming the Kotlin property therefore leaves the JSON key unchanged.
        if(pinotEclipseExtraSmallContinueWatching is Optional.Present) {
            writer.name("pinotEclipseExtraSmallContinueWatching")
            PinotEclipseExtraSmallContinueWatchingAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotEclipseExtraSmallContinueWatching)
        }
        if(pinotSmallBoxshot is Optional.Present) {
            writer.name("pinotSmallBoxshot")
            PinotSmallBoxshotAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotSmallBoxshot)
        }
        if(pinotTextCard is Optional.Present) {
            writer.name("pinotTextCard")
            PinotTextCardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotTextCard)
        }
        if(pinotConversationalCard is Optional.Present) {
            // The JSON key carries a CREX_ prefix that the property pinotConversationalCard lacks.
            // This is the only block in the method whose key differs from the property name. The
            // value goes through CrexPinotConversationalCardAdapter.
            writer.name("CREX_pinotConversationalCard")
            CrexPinotConversationalCardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotConversationalCard)
        }
        // Each block reads only its own property and shares no state with the others, so a block
        // can be added or removed without touching its neighbours.
        if(pinotStandardCard is Optional.Present) {
            writer.name("pinotStandardCard")
            PinotStandardCardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotStandardCard)
        }
        if(pinotRankedCard is Optional.Present) {
            writer.name("pinotRankedCard")
            PinotRankedCardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotRankedCard)
        }
        if(pinotStandardDestination is Optional.Present) {
            writer.name("pinotStandardDestination")
            PinotStandardDestinationAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotStandardDestination)
        }
        if(pinotStandardEpisodic is Optional.Present) {
            writer.name("pinotStandardEpisodic")
            PinotStandardEpisodicAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotStandardEpisodic)
        }
        if(pinotStandardMobileAppIcon is Optional.Present) {
            writer.name("pinotStandardMobileAppIcon")
            PinotStandardMobileAppIconAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotStandardMobileAppIcon)
        }
        // This is the last of the 46 blocks. If every property is Absent, none of them writes
        // anything and the enclosing object stays empty. The method returns without calling
        // endObject, leaving the close to the caller.
        if(pinotStandardCloudAppIcon is Optional.Present) {
            writer.name("pinotStandardCloudAppIcon")
            PinotStandardCloudAppIconAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, this.pinotStandardCloudAppIcon)
        }
    }
  }
}
