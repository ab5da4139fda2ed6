/*
 * Models the rows of a social player list as a sealed set of kinds, each wrapping a SocialPlayer.
 * Each kind builds listenableParam from its own prefix and the player's id. The same player can
 * therefore appear as two kinds of row without their keys clashing.
 */
package model

import app.social.model.SocialPlayer

/**
 * One player row of a social list; the kind decides how the row is drawn. listenableParam is the
 * row's key in the list and its impression key.
 */
sealed class SocialPlayerListItem {
    /**
     * Must be unique within one list, since it serves as the row's key.
     */
    abstract val listenableParam: String
}

/** A received invitation, with its accept and decline controls. */
data class PlayerListItem(val playerModel: SocialPlayer) : SocialPlayerListItem() {
    /**
     * For player id 42 this gives "invite 42".
     */
    override val listenableParam: String get() = "invite ${playerModel.playerId}"
}

/** A player row that opens the player's card. */
data class FriendListItem(val socialPlayer: SocialPlayer) : SocialPlayerListItem() {
    override val listenableParam: String get() = "player ${socialPlayer.playerId}"
}

/** A player row with the player's actions below it. */
data class PlayerFooterItem(val positionCount: SocialPlayer) : SocialPlayerListItem() {
    override val listenableParam: String get() = "footer ${positionCount.playerId}"
}

/** A player row with the player's actions beside it (the blocked players). */
data class PlayerHeaderItem(val positionCount: SocialPlayer) : SocialPlayerListItem() {
    override val listenableParam: String get() = "header ${positionCount.playerId}"
}
