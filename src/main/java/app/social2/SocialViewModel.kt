/*
 * Exposes two sorted player lists as flows on top of SocialListViewModel. Repo flows c() and b()
 * are shared in viewModelScope, sorted and paired by combine, which emits its first pair only once
 * both have a list; browseRows maps each pair into list sections.
 */
package app.social2

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import model.FriendListItem
import model.PlayerListItem
import ui.socialplayers.BrowseRow
import ui.socialplayers.FriendSection
import logging.SocialCl

class SocialViewModel(socialRepo: SocialRepo, appView: AppView, socialUiCl: SocialCl) :
    SocialListViewModel(socialRepo, appView, socialUiCl) {
    val repo: SocialRepo = socialRepo

    // Both player lists, each sorted; the second one by a comparator built from repo.e()
    val socialFlow = combine(
        SortedSocialFlowWrapper(
            socialRepo.c().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
                .filterNotNull()
        ),
        flow {
            // Built inside the flow builder, so repo.e() is read each time collection starts
            // rather than when the view model is constructed.
            val comparator = AchievementDbManager(repo.e())
            // WhileSubscribed(5000) keeps each repo flow active five seconds after the last
            // collector leaves; filterNotNull drops the null start value.
            emitAll(
                SortedSocialFlow(
                    repo.b().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
                        .filterNotNull(),
                    comparator
                )
            )
        }
    ) { sortedPlayers, rankedPlayers -> sortedPlayers to rankedPlayers }

    // The friends list's sections: the received invitations, then the friends
    val browseRows = socialFlow.map { (friends, invitations) ->
        persistentListOf(
            BrowseRow(FriendSection.IncomingInvite, "Friend Invites", invitations.map(::PlayerListItem).toPersistentList()),
            BrowseRow(FriendSection.MyFriend, "Friends", friends.map(::FriendListItem).toPersistentList()),
        )
    }


    // Loads both lists in parallel; true when none of the requests returned an error
    override suspend fun fetchData(): Boolean = withContext(Dispatchers.IO) {
        // Both requests start at once in withContext's scope and run concurrently.
        val initSuggested = async { repo.d() }
        val initFriends = async { repo.g() }
        // If either throws, the exception leaves fetchData instead of a false result.
        val results = awaitAll(initSuggested, initFriends)
        // Example: d() succeeds but g() carries an error, so this returns false.
        results.all { it.error == null }
    }

    companion object
}
