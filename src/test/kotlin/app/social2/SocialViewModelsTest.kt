package app.social2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.presence.PlayerAvailability
import app.social.db.ConnectionState
import app.social.db.PlayerKey
import app.social.model.ReportPlayerData
import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loading.IdleState
import loading.LoadingFailure
import loading.SuccessState
import model.FriendListItem
import model.PlayerListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import social.events.OnIncomingInviteAcceptClick
import social.events.OnIncomingInviteDeclineClick
import social.events.OnPlayerRowClick
import social.events.PlayerSelectionUiEvent
import social.events.SearchEvent
import ui.socialplayers.FriendSection

@RunWith(RobolectricTestRunner::class)
class SocialViewModelsTest {

    private fun player(id: String, handle: String, availability: PlayerAvailability = PlayerAvailability.Offline) =
        SocialPlayer(emptyList(), ConnectionState.CONNECTED, id, handle, availability = availability)

    /** Answers from fixed data; an id in failing makes the actions on that player fail with -7. */
    private class Repo(val players: Map<String, SocialPlayer>, val failing: Set<String> = emptySet()) : SocialRepo {
        val friends = MutableStateFlow(emptyList<SocialPlayer>())
        val invitations = MutableStateFlow(emptyList<SocialPlayer>())
        var invitationOrder = emptyList<String>()
        private fun action(id: String): NetflixResult<SocialOperationResult> =
            if (id in failing) NetflixResult.withError(-7)
            else NetflixResult.withData(SocialOperationResult(id, ConnectionState.CONNECTED))
        private fun find(id: String?) = players[id]?.let { NetflixResult.withData(it) } ?: NetflixResult.withError<SocialPlayer>(SocialRepo.PLAYER_NOT_FOUND)

        override suspend fun g(playerId: String) = find(playerId)
        override suspend fun g() = NetflixResult.withData(friends.value)
        override suspend fun d() = NetflixResult.withData(invitations.value)
        override fun c(): Flow<List<SocialPlayer>> = friends
        override fun b(): Flow<List<SocialPlayer>> = invitations
        override suspend fun e() = invitationOrder
        override suspend fun a(playerId: String) = action(playerId)
        override suspend fun c(playerId: String) = action(playerId)
        override suspend fun e(playerId: String) = action(playerId)
        override suspend fun a(reportPlayerData: ReportPlayerData) = action(reportPlayerData.playerId)
        override suspend fun acceptInvite(playerId: String) = action(playerId)
        override suspend fun declineInvite(playerId: String) = action(playerId)
        override suspend fun blockPlayer(playerId: String) = action(playerId)
        override suspend fun fetchSuggestions() = NetflixResult.withData(emptyList<SocialPlayer>())
        override fun suggestions(): Flow<List<SocialPlayer>> = MutableStateFlow(emptyList())
        override suspend fun getPlayerByHandle(handle: String) = find(players.values.firstOrNull { it.handle == handle }?.playerId)
        override fun blockedPlayers(): Flow<List<SocialPlayer>> = MutableStateFlow(emptyList())
        override suspend fun checkConnectivity() = NetflixResult.withData(emptyList<SocialPlayer>())
        override suspend fun getOnlineVisibility() = NetflixResult.withData(OnlineVisibilitySetting.SELF_ONLY)
        override suspend fun setOnlineVisibility(setting: OnlineVisibilitySetting) = NetflixResult.withData(setting)
    }

    private val cl = object : app.social2.ui.SocialCl {}

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun friendsListShowsInvitationsInServerOrderThenFriendsOnlineFirst() {
        val repo = Repo(emptyMap())
        repo.friends.value = listOf(player("1", "zed"), player("2", "bob"), player("3", "amy", PlayerAvailability.Online))
        repo.invitations.value = listOf(player("4", "x"), player("5", "y"))
        repo.invitationOrder = listOf("5", "4")
        val vm = SocialViewModel(repo, AppView.gameSocialFriendsList, cl)
        var rows: List<ui.socialplayers.BrowseRow> = emptyList()
        vm.viewModelScope.launch { vm.browseRows.collect { rows = it } }
        idle()

        assertEquals(listOf(FriendSection.IncomingInvite, FriendSection.MyFriend), rows.map { it.key })
        assertEquals(listOf("5", "4"), rows[0].players.map { (it as PlayerListItem).playerModel.playerId })
        assertEquals(listOf("3", "2", "1"), rows[1].players.map { (it as FriendListItem).socialPlayer.playerId })
    }

    @Test
    fun actionOutcomeIsKeptPerPlayerAndAFailureResetsWhenItsDialogCloses() {
        val vm = SocialViewModel(Repo(emptyMap(), failing = setOf("bad")), AppView.gameSocialFriendsList, cl)
        val handler = vm.getEventHandler()

        handler.onUiEvent(OnIncomingInviteAcceptClick("ok"))
        idle()
        assertTrue(vm.pendingOperations.value["ok"]!![PlayerKey.ACCEPT_INVITE] is SuccessState)

        handler.onUiEvent(OnIncomingInviteDeclineClick("ok", byPassSuccessState = true))
        idle()
        assertEquals(null, vm.pendingOperations.value["ok"]!![PlayerKey.DECLINE_INVITE])

        handler.onUiEvent(OnIncomingInviteAcceptClick("bad"))
        idle()
        assertEquals(LoadingFailure(Error(-7)), vm.pendingOperations.value["bad"]!![PlayerKey.ACCEPT_INVITE])
        val dialog = vm.errorState.value
        assertEquals(true to -7, dialog.show to dialog.errorCode)

        vm.uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(dialog.onRetry))
        assertEquals(false, vm.errorState.value.show)
        assertEquals(null, vm.pendingOperations.value["bad"]!![PlayerKey.ACCEPT_INVITE])
    }

    @Test
    fun playerCardLoadsOrShowsTheErrorThatClosesIt() {
        val vm = SocialListDialogViewModel(Repo(mapOf("1" to player("1", "amy"))), AppView.gameSocialInGamePlayerCard, cl)
        vm.getEventHandler().onUiEvent(OnPlayerRowClick("1"))
        idle()
        assertEquals(SuccessState(player("1", "amy")), vm.playerState.value)

        vm.loadPlayer("missing")
        idle()
        assertEquals(ErrorDialogState(true, SocialRepo.PLAYER_NOT_FOUND, PlayerSelectionUiEvent(true)), vm.errorState.value)
        vm.uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(vm.errorState.value.onRetry))
        assertEquals(IdleState, vm.playerState.value)
        assertEquals(Unit, vm.dismissEvent.value)
    }

    @Test
    fun handleSearchFindsThePlayerOrFailsWithNotFound() {
        val amy = player("1", "amy")
        val vm = AddFriendsViewModel(Repo(mapOf("1" to amy)), AppView.gameSocialFindFriends, cl)
        vm.eventSink.onUiEvent(SearchEvent("nobody"))
        idle()
        assertEquals(-6003, (vm.bottomSheetState.value as LoadingFailure).error.code)

        vm.eventSink.onUiEvent(SearchEvent(" amy "))
        idle()
        assertEquals(SuccessState(amy), vm.bottomSheetState.value)
        assertEquals(SuccessState(amy), vm.playerState.value)
    }

    @Test
    fun firstRefreshFailureOffersGoingBackAndLaterOnesStayOnScreen() {
        val vm = object : BaseSocialViewModel(AppView.gameSocialFriendsList) {
            var ok = false
            override fun getEventHandler() = uiEventHandler
            override suspend fun fetchData() = ok
        }
        vm.setBusy(false)
        assertEquals(true, vm.initialState.value)
        vm.setBusy(true)
        idle()
        assertEquals(false, vm.initialState.value)
        assertEquals(ErrorDialogState(show = true, onRetry = BaseUiEvent.NavigationBack), vm.errorState.value)
        assertEquals(true, vm.connected.value)

        vm.ok = true
        vm.uiEventHandler.onUiEvent(BaseUiEvent.Refresh)
        idle()
        assertEquals(false to false, vm.connected.value to vm.refreshing.value)
        assertEquals(false, vm.backPending)
    }
}
