/*
 * Holds the game's title and its menu buttons. DiscoveryViewModel starts it with the title alone
 * and copies in buttons after each page load.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import gamemenu.GameMenuButton

/** The game being played: its title and the buttons offered for it. */
data class CurrentGame(
    val title: String,
    val buttons: List<GameMenuButton> = emptyList(),
) {
    companion object {
        // The string decoder the view state calls; it forwards to StringDecryptor.
        fun decode(s: String): String = com.netflix.mediaclient.util.StringDecryptor.decrypt(s)
    }
}
