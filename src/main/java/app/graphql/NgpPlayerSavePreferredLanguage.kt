package app.graphql

data class NgpPlayerSavePreferredLanguage(
  val `__typename`: String,
  val onNGPPlayer_SavePreferredLanguageSuccess:
      PreferredLanguage2?,
  val onNGPPlayer_PreferredLanguageInvalidError:
      PreferredLanguageInvalidError?,
  val onNGPPlayer_SavePreferredLanguageError: SavePreferredLanguageError?,
) {
  override fun toString(): String =
      "NgpPlayer_savePreferredLanguage(__typename=$`__typename`, onNGPPlayer_SavePreferredLanguageSuccess=$onNGPPlayer_SavePreferredLanguageSuccess, onNGPPlayer_PreferredLanguageInvalidError=$onNGPPlayer_PreferredLanguageInvalidError, onNGPPlayer_SavePreferredLanguageError=$onNGPPlayer_SavePreferredLanguageError)"
}
