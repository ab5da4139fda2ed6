package app.social.view

import app.social.db.ConnectionState
import com.netflix.cl.model.AppView

/**
 * The view a player's card is logged under. Every connection state shows the same in-game player
 * card, so each maps to it.
 */
fun ConnectionState.toAppView(): AppView = AppView.gameSocialInGamePlayerCard
