package app.graphql.adapters3

import app.graphql.adapters.AdapterErrors
import app.graphql.types.PinotCapabilitiesByEntityTreatmentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes a PinotCapabilitiesByEntityTreatmentInput. A value of any other type makes the cast
 * throw ClassCastException before anything is written.
 */
object HomeTileArtworkInputAdapter : Adapter<Any> {
  // Input types are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
      throw AdapterErrors.unsupportedInput(reader, "reader", customScalarAdapters, "customScalarAdapters",
              "Input type used in output position")

  /**
   * Only Optional.Present properties produce output. An Optional.Absent property writes neither
   * its key nor a value, so an input with every property absent writes nothing here. A Present
   * holding null still passes its check, so its key is written and the null goes on to the adapter
   * chain.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any
  ) {
    (value as PinotCapabilitiesByEntityTreatmentInput).apply{
        // Output follows the order of these blocks. Moving a block changes the serialized text but
        // not which entries appear. Inside apply, bare names and this refer to the cast input, not
        // to this adapter object.
        if(pinotAppIcon is Optional.Present) {
            // Each key is a literal that matches its property name only because it was written
            // that way. Renaming a Kotlin property leaves the written key unchanged. The key call
            // must stay directly before its value call, inside the same guard.
            writer.W4("pinotAppIcon")
            // The Optional itself, not its unwrapped content, is passed on. Every block wraps its
            // own inner adapter in the same chain with false, 1 and null. A new property needs the
            // guard, the key, that whole chain and the value copied together.
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(BaseOptionalInputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotAppIcon)
        }
        if(irmaAppIcon is Optional.Present) {
            writer.W4("irmaAppIcon")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(IrmaAppIconAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.irmaAppIcon)
        }
        if(pinotAppIconBillboard is Optional.Present) {
            writer.W4("pinotAppIconBillboard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotAppIconBillboardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotAppIconBillboard)
        }
        if(pinotPlayGameBillboard is Optional.Present) {
            writer.W4("pinotPlayGameBillboard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(CapabilitiesAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotPlayGameBillboard)
        }
        if(pinotAwardsBillboard is Optional.Present) {
            writer.W4("pinotAwardsBillboard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotAwardsBillboardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotAwardsBillboard)
        }
        if(pinotBannerWithTrailer is Optional.Present) {
            writer.W4("pinotBannerWithTrailer")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotBannerWithTrailerAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotBannerWithTrailer)
        }
        if(pinotBoxshotWithReminder is Optional.Present) {
            writer.W4("pinotBoxshotWithReminder")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotBoxshotWithReminderAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotBoxshotWithReminder)
        }
        // Keys are case sensitive and the casing is mixed. pinotBoxShot, irmaBoxShot and
        // pinotBoxShotWithRank use a capital S, while pinotStandardBoxshot, irmaStandardBoxshot
        // and pinotRankedBoxshot do not. Each key must keep its exact spelling.
        if(pinotBoxShot is Optional.Present) {
            writer.W4("pinotBoxShot")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(CapabilityBaseInputAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotBoxShot)
        }
        if(pinotStandardBoxshot is Optional.Present) {
            writer.W4("pinotStandardBoxshot")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotStandardBoxshotAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotStandardBoxshot)
        }
        if(irmaBoxShot is Optional.Present) {
            writer.W4("irmaBoxShot")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(IrmaBoxShotAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.irmaBoxShot)
        }
        if(irmaStandardBoxshot is Optional.Present) {
            writer.W4("irmaStandardBoxshot")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(UnsupportedAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.irmaStandardBoxshot)
        }
        if(pinotBoxShotWithRank is Optional.Present) {
            writer.W4("pinotBoxShotWithRank")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotBoxShotWithRankAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotBoxShotWithRank)
        }
        if(pinotRankedAppIcon is Optional.Present) {
            writer.W4("pinotRankedAppIcon")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotRankedAppIconAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotRankedAppIcon)
        }
        if(pinotRankedBoxshot is Optional.Present) {
            writer.W4("pinotRankedBoxshot")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotRankedBoxshotAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotRankedBoxshot)
        }
        if(pinotCharacterCircle is Optional.Present) {
            writer.W4("pinotCharacterCircle")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotCharacterCircleAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotCharacterCircle)
        }
        if(pinotContinueWatching is Optional.Present) {
            writer.W4("pinotContinueWatching")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotContinueWatchingAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotContinueWatching)
        }
        if(pinotDoubleWideBoxshot is Optional.Present) {
            writer.W4("pinotDoubleWideBoxshot")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotDoubleWideBoxshotAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotDoubleWideBoxshot)
        }
        if(pinotDownloadsForYouHeader is Optional.Present) {
            writer.W4("pinotDownloadsForYouHeader")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotDownloadsForYouHeaderAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotDownloadsForYouHeader)
        }
        if(pinotEpisodicBillboard is Optional.Present) {
            writer.W4("pinotEpisodicBillboard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotEpisodicBillboardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotEpisodicBillboard)
        }
        if(pinotHorizontalArtworkWithPlayback is Optional.Present) {
            writer.W4("pinotHorizontalArtworkWithPlayback")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotHorizontalArtworkWithPlaybackAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotHorizontalArtworkWithPlayback)
        }
        if(irmaHorizontalArtworkWithPlayback is Optional.Present) {
            writer.W4("irmaHorizontalArtworkWithPlayback")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(IrmaHorizontalArtworkWithPlaybackAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.irmaHorizontalArtworkWithPlayback)
        }
        if(pinotMobileAppIconDetailCard is Optional.Present) {
            writer.W4("pinotMobileAppIconDetailCard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotMobileAppIconDetailCardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotMobileAppIconDetailCard)
        }
        if(pinotStandardBillboard is Optional.Present) {
            writer.W4("pinotStandardBillboard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotStandardBillboardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotStandardBillboard)
        }
        if(pinotReminderBillboard is Optional.Present) {
            writer.W4("pinotReminderBillboard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotReminderBillboardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotReminderBillboard)
        }
        if(pinotMobileAppIconBillboard is Optional.Present) {
            writer.W4("pinotMobileAppIconBillboard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotMobileAppIconBillboardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotMobileAppIconBillboard)
        }
        if(pinotCloudAppIconBillboard is Optional.Present) {
            writer.W4("pinotCloudAppIconBillboard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotCloudAppIconBillboardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotCloudAppIconBillboard)
        }
        if(pinotSuggestion is Optional.Present) {
            writer.W4("pinotSuggestion")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotSuggestionAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotSuggestion)
        }
        if(irmaSuggestion is Optional.Present) {
            writer.W4("irmaSuggestion")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(IrmaSuggestionAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.irmaSuggestion)
        }
        if(pinotTallPanel is Optional.Present) {
            writer.W4("pinotTallPanel")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotTallPanelAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotTallPanel)
        }
        if(pinotTitleCardWithCharacter is Optional.Present) {
            writer.W4("pinotTitleCardWithCharacter")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotTitleCardWithCharacterAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotTitleCardWithCharacter)
        }
        if(pinotTrailerWithAppIcon is Optional.Present) {
            writer.W4("pinotTrailerWithAppIcon")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotTrailerWithAppIconAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotTrailerWithAppIcon)
        }
        if(pinotTripleWideBoxshot is Optional.Present) {
            writer.W4("pinotTripleWideBoxshot")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotTripleWideBoxshotAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotTripleWideBoxshot)
        }
        if(pinotPausedPlaybackAd is Optional.Present) {
            writer.W4("pinotPausedPlaybackAd")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotPausedPlaybackAdAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotPausedPlaybackAd)
        }
        if(pinotEclipseSmallBoxshot is Optional.Present) {
            writer.W4("pinotEclipseSmallBoxshot")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotEclipseSmallBoxshotAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotEclipseSmallBoxshot)
        }
        if(pinotPrelaunchBillboard is Optional.Present) {
            writer.W4("pinotPrelaunchBillboard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotPrelaunchBillboardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotPrelaunchBillboard)
        }
        if(pinotSpecialLaunchBillboard is Optional.Present) {
            writer.W4("pinotSpecialLaunchBillboard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotSpecialLaunchBillboardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotSpecialLaunchBillboard)
        }
        if(pinotEclipseExtraSmallContinueWatching is Optional.Present) {
            writer.W4("pinotEclipseExtraSmallContinueWatching")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotEclipseExtraSmallContinueWatchingAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotEclipseExtraSmallContinueWatching)
        }
        if(pinotSmallBoxshot is Optional.Present) {
            writer.W4("pinotSmallBoxshot")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotSmallBoxshotAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotSmallBoxshot)
        }
        if(pinotTextCard is Optional.Present) {
            writer.W4("pinotTextCard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotTextCardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotTextCard)
        }
        // This is the one key that differs from its property: pinotConversationalCard is written
        // as CREX_pinotConversationalCard. Renaming the property alone keeps this key, and editing
        // the key alone changes the field that is sent.
        if(pinotConversationalCard is Optional.Present) {
            writer.W4("CREX_pinotConversationalCard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(CrexPinotConversationalCardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotConversationalCard)
        }
        if(pinotStandardCard is Optional.Present) {
            writer.W4("pinotStandardCard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotStandardCardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotStandardCard)
        }
        if(pinotRankedCard is Optional.Present) {
            writer.W4("pinotRankedCard")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotRankedCardAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotRankedCard)
        }
        if(pinotStandardDestination is Optional.Present) {
            writer.W4("pinotStandardDestination")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotStandardDestinationAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotStandardDestination)
        }
        if(pinotStandardEpisodic is Optional.Present) {
            writer.W4("pinotStandardEpisodic")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotStandardEpisodicAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotStandardEpisodic)
        }
        if(pinotStandardMobileAppIcon is Optional.Present) {
            writer.W4("pinotStandardMobileAppIcon")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotStandardMobileAppIconAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotStandardMobileAppIcon)
        }
        if(pinotStandardCloudAppIcon is Optional.Present) {
            writer.W4("pinotStandardCloudAppIcon")
            com.apollographql.apollo3.api.Adapters.e(com.apollographql.apollo3.api.Adapters.b(com.apollographql.apollo3.api.Adapters.d(PinotStandardCloudAppIconAdapter, false, 1, null))).toJson(writer, customScalarAdapters, this.pinotStandardCloudAppIcon)
        }
    }
  }
}
