/*
 * The section kinds of the social lists, and the immutable model PlayerEntry renders for each
 * section: one header and the rows of its players.
 */
package ui.socialplayers

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import model.SocialPlayerListItem

/**
 * The sections of the social lists; a section's kind is also its key in the list.
 */
enum class FriendSection {
    IncomingInvite,
    MyFriend,
    SuggestedFriend,
    BlockedPlayer,
}

typealias SectionKey = FriendSection

/**
 * One section of a social list: its title and its player rows. A static section can't be folded.
 */
data class BrowseRow(
    val key: FriendSection,
    val title: String = "",
    val players: PersistentList<SocialPlayerListItem> = persistentListOf(),
    val isStatic: Boolean = false,
    val spanCount: Int = 1,
) {
    /**
     * entries and players are the same list; this getter returns players unchanged.
     */
    val entries: PersistentList<SocialPlayerListItem> get() = players
}
