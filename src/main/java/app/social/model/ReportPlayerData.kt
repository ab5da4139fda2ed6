package app.social.model

/**
 * What the report sheet collects about a player: the two reasons and the text the player typed.
 */
data class ReportPlayerData(
    val playerId: String,
    val handle: String?,
    val isInappropriateGameHandle: Boolean,
    val isInappropriateBehavior: Boolean,
    val moreInfo: String,
)
