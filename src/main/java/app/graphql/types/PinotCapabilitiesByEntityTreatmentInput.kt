/*
 * Holds a GraphQL input value as a data class of Apollo Optional fields, one per capability key,
 * each defaulting to Optional.Absent. Apollo's Optional keeps "not given" (Absent) apart from
 * "given as null" (Present(null)), so a caller can state exactly which keys it supplies. Every
 * field is typed Optional<Any?>, so the compiler puts no limit on what a present value holds.
 * Being a data class, it gets value equality and copy for free.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

/**
 * Named arguments set only the wanted keys: PinotCapabilitiesByEntityTreatmentInput(pinotBoxShot =
 * Optional.Present(x)) leaves the other 45 fields Absent. A later copy(irmaBoxShot =
 * Optional.Present(y)) returns a new instance with two keys present, and the first instance is
 * left unchanged because every field is a val.
 */
data class PinotCapabilitiesByEntityTreatmentInput(
  val pinotAppIcon: Optional<Any?> = Optional.Absent,
  val irmaAppIcon: Optional<Any?> = Optional.Absent,
  val pinotAppIconBillboard: Optional<Any?> = Optional.Absent,
  val pinotPlayGameBillboard: Optional<Any?> = Optional.Absent,
  val pinotAwardsBillboard: Optional<Any?> = Optional.Absent,
  val pinotBannerWithTrailer: Optional<Any?> = Optional.Absent,
  val pinotBoxshotWithReminder: Optional<Any?> = Optional.Absent,
  val pinotBoxShot: Optional<Any?> = Optional.Absent,
  val pinotStandardBoxshot: Optional<Any?> = Optional.Absent,
  val irmaBoxShot: Optional<Any?> = Optional.Absent,
  val irmaStandardBoxshot: Optional<Any?> = Optional.Absent,
  val pinotBoxShotWithRank: Optional<Any?> = Optional.Absent,
  val pinotRankedAppIcon: Optional<Any?> = Optional.Absent,
  val pinotRankedBoxshot: Optional<Any?> = Optional.Absent,
  val pinotCharacterCircle: Optional<Any?> = Optional.Absent,
  val pinotContinueWatching: Optional<Any?> = Optional.Absent,
  val pinotDoubleWideBoxshot: Optional<Any?> = Optional.Absent,
  val pinotDownloadsForYouHeader: Optional<Any?> = Optional.Absent,
  val pinotEpisodicBillboard: Optional<Any?> = Optional.Absent,
  val pinotHorizontalArtworkWithPlayback: Optional<Any?> = Optional.Absent,
  val irmaHorizontalArtworkWithPlayback: Optional<Any?> = Optional.Absent,
  val pinotMobileAppIconDetailCard: Optional<Any?> = Optional.Absent,
  val pinotStandardBillboard: Optional<Any?> = Optional.Absent,
  val pinotReminderBillboard: Optional<Any?> = Optional.Absent,
  val pinotMobileAppIconBillboard: Optional<Any?> = Optional.Absent,
  val pinotCloudAppIconBillboard: Optional<Any?> = Optional.Absent,
  val pinotSuggestion: Optional<Any?> = Optional.Absent,
  val irmaSuggestion: Optional<Any?> = Optional.Absent,
  val pinotTallPanel: Optional<Any?> = Optional.Absent,
  val pinotTitleCardWithCharacter: Optional<Any?> = Optional.Absent,
  val pinotTrailerWithAppIcon: Optional<Any?> = Optional.Absent,
  val pinotTripleWideBoxshot: Optional<Any?> = Optional.Absent,
  val pinotPausedPlaybackAd: Optional<Any?> = Optional.Absent,
  val pinotEclipseSmallBoxshot: Optional<Any?> = Optional.Absent,
  val pinotPrelaunchBillboard: Optional<Any?> = Optional.Absent,
  val pinotSpecialLaunchBillboard: Optional<Any?> = Optional.Absent,
  val pinotEclipseExtraSmallContinueWatching: Optional<Any?> = Optional.Absent,
  val pinotSmallBoxshot: Optional<Any?> = Optional.Absent,
  val pinotTextCard: Optional<Any?> = Optional.Absent,
  val pinotConversationalCard: Optional<Any?> = Optional.Absent,
  val pinotStandardCard: Optional<Any?> = Optional.Absent,
  val pinotRankedCard: Optional<Any?> = Optional.Absent,
  val pinotStandardDestination: Optional<Any?> = Optional.Absent,
  val pinotStandardEpisodic: Optional<Any?> = Optional.Absent,
  val pinotStandardMobileAppIcon: Optional<Any?> = Optional.Absent,
  val pinotStandardCloudAppIcon: Optional<Any?> = Optional.Absent
) {
}
