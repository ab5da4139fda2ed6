package app.social2

import app.social2.ui.SocialCl
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.map
import model.PlayerHeaderItem
import ui.socialplayers.BrowseRow
import ui.socialplayers.FriendSection

/**
 * The blocked players screen: the blocked players from the cache; a refresh fetches them again.
 */
class ConnectivityViewModel(
    socialRepo: SocialRepo,
    appView: AppView,
    socialUiCl: SocialCl,
) : SocialListViewModel(socialRepo, appView, socialUiCl) {
    val repo: SocialRepo = socialRepo

    val blockedPlayersRow = socialRepo.blockedPlayers().map { players ->
        BrowseRow(
            FriendSection.BlockedPlayer,
            "Blocked Players",
            players.sortedWith(ComparatorHolder.playerComparator).map(::PlayerHeaderItem).toPersistentList(),
            isStatic = true,
        )
    }

    override suspend fun fetchData(): Boolean = ConnectivityCheckCoroutine(this).run()
}
