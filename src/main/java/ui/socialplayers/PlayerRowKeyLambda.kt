/*
 * Gives the list key for a row: the listenableParam of players[index], which must be a
 * SocialPlayerListItem or the cast throws.
 */
package ui.socialplayers

import model.SocialPlayerListItem

internal class PlayerRowKeyLambda(
    private val players: List<Any>,
    private val section: BrowseRow
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val playerItem = players[index] as SocialPlayerListItem
        return playerItem.listenableParam
    }
}
