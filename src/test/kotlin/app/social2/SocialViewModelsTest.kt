/*
 * Runs the social view models against a real SocialRepo. GraphQL requests go through a Volley
 * RequestQueue to a local GamesServer loaded from the bundled data, and results are cached in a
 * Room SocialDatabase. Answers arrive on the queue's network thread, so each test triggers work
 * and then polls with until(), which pumps Robolectric's main looper. Afterwards it reads
 * server.calls to see the input each action sent. latest() collects a view-model flow in the view
 * model's scope, and stop() cancels those collectors before stopping the queue and server and
 * clearing the static endpoint and platform.
 */
package app.social2

import android.os.Looper
import agent.registry.AgentBase
import agent.registry.AgentRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.net.http.LoggingDispatcherFactory
import app.network.stack.NetworkStack
import app.presence.PlayerAvailability
import app.social.db.ConnectionState
import app.social.db.PlayerKey
import app.social.model.ReportPlayerData
import app.social.model.SocialPlayer
import com.netflix.android.volley.ExecutorDelivery
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import gameserver.GamesServer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import loading.IdleState
import loading.LoadingFailure
import loading.SuccessState
import model.FriendListItem
import model.PlayerFooterItem
import model.PlayerHeaderItem
import model.PlayerListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import social.events.OnBlockPlayerConfirmedClick
import social.events.OnIncomingInviteAcceptClick
import social.events.OnIncomingInviteDeclineClick
import social.events.OnPlayerRowClick
import social.events.OnRemoveFriendClick
import social.events.OnReportPlayerConfirmedClick
import social.events.OnSendInviteClick
import social.events.PlayerSelectionUiEvent
import social.events.SearchEvent
import social.events.UnblockPlayerEvent
import social.events.VisibilityChangeUiEvent
import socialcore.SocialCoroutines
import socialui.SocialViewModelFactory
import ui.socialplayers.BrowseRow

// The view models over the real repository, the server stand-in and the real social cache.
@RunWith(RobolectricTestRunner::class)
class SocialViewModelsTest {
    /**
     * The raw data is kept so that a test can rebuild the server with edited operations.
     */
    private val data = GamesServer::class.java.classLoader.getResource(GamesServer.DATA_RESOURCE)!!.readText()
    /**
     * Declared with var because the handle-search test replaces it with a server serving edited
     * data.
     */
    private var server = GamesServer(data).start()
    /**
     * One network thread, and an ExecutorDelivery that runs each response callback at once on that
     * thread instead of posting it.
     */
    private val queue = RequestQueue(null, BasicNetwork(NetworkStack()), 1, ExecutorDelivery { it.run() }, LoggingDispatcherFactory())
        .apply { start() }
    /**
     * A minimal logged-in, activated user with player id "me" whose GraphQL repository sends
     * through the queue above.
     */
    private val user = object : UserAgent {
        override val graphQLRepository = GraphQLRepository(queue)
        override val currentPlayerId: String? = "me"
        override fun isUserLoggedIn() = true
        override fun isCurrentProfileActivated() = true
    }
    private val repo = SocialRepo(user, Room.databaseBuilder(RuntimeEnvironment.getApplication(), SocialDatabase::class.java, "social").build())
    private val cl = object : app.social2.ui.SocialCl {}

    init {
        // Set when the test instance is built, so that it is in place before any view model sends
        // a request.
        GraphQLMSLVolleyRequest.endpoint = server.graphqlUrl
    }

    @After
    fun stop() {
        // Collectors are cancelled before the queue and server stop, so that no flow is still
        // reading when its source goes away.
        collectors.forEach { it.cancel() }
        queue.stop()
        server.close()
        NetflixPlatformProvider.netflixPlatform = null
        GraphQLMSLVolleyRequest.endpoint = null
    }

    // Runs the main looper until the check holds (the answers come on the network thread)
    private fun until(check: () -> Boolean) {
        // The test has a 10 s budget; after that the assertion fails with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Running the main looper's queued tasks lets posted state updates apply, and the
            // short sleep gives the network thread time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    // The collections end with the test, so no cache read outlives it
    private val collectors = mutableListOf<Job>()

    /**
     * Returns a reader of the newest value the flow has emitted, or null before the first
     * emission; the job is kept so that stop() can cancel it.
     */
    private fun <T> BaseSocialViewModel.latest(flow: Flow<T>): () -> T? {
        var value: T? = null
        collectors += viewModelScope.launch { flow.collect { value = it } }
        return { value }
    }

    /**
     * Turns each row item into its player id according to its type; an unknown item type gives "",
     * and a null row gives an empty list.
     */
    private fun ids(row: BrowseRow?) = row?.players.orEmpty().map {
        when (it) {
            is PlayerListItem -> it.playerModel.playerId
            is FriendListItem -> it.socialPlayer.playerId
            is PlayerHeaderItem -> it.positionCount.playerId
            is PlayerFooterItem -> it.positionCount.playerId
            else -> ""
        }
    }

    /**
     * Takes the newest call with that operation name; it throws if there is none, and !! fails if
     * the call has no "input" variable.
     */
    private fun asked(name: String) = server.calls.last { it.operationName == name }.variables["input"]!!.jsonObject

    /**
     * Booleans stay JSON booleans and everything else becomes a JSON string, so input("senderId"
     * to "p-eve") builds {"senderId":"p-eve"}.
     */
    private fun input(vararg pairs: Pair<String, Any>) = JsonObject(pairs.associate { (k, v) ->
        k to if (v is Boolean) kotlinx.serialization.json.JsonPrimitive(v) else kotlinx.serialization.json.JsonPrimitive(v.toString())
    })

    // The screen's factory joins the registry's user agent; the first start fetches
    // both lists; invitations keep the server's order, friends come online first; accepting makes
    // a friend, declining drops the invitation.
    @Test
    fun friendsListLoadsAndInvitationsAreAnswered() {
        val platform = PlatformClientContext(RuntimeEnvironment.getApplication())
        NetflixPlatformProvider.netflixPlatform = platform
        // An agent with no dependencies that delegates every UserAgent member to user and calls
        // itself "UserAgent".
        AgentRegistry(platform, listOf(object : AgentBase(platform, emptyList()), UserAgent by user {
            override fun getAgentName() = "UserAgent"
        })).start()
        val vm = ViewModelProvider.create(ViewModelStore(), SocialViewModelFactory(SocialCoroutines.createScope(), AppView.gameSocialFriendsList))
            .get(SocialViewModel::class)
        val rows = vm.latest(vm.browseRows)
        vm.setEnabled(true)
        // Row 0 holds the invitations and row 1 the friends; the wait lasts until both have loaded
        // and loading is false.
        until { ids(rows()?.get(0)).size == 2 && ids(rows()?.get(1)).size == 3 && !vm.loading.value }
        assertEquals(listOf("p-kim", "p-eve"), ids(rows()!![0]))
        assertEquals(listOf("p-ann", "p-bea", "p-zed"), ids(rows()!![1]))
        assertEquals(false, vm.backPending)

        vm.getEventHandler().onUiEvent(OnIncomingInviteAcceptClick("p-eve"))
        vm.getEventHandler().onUiEvent(OnIncomingInviteDeclineClick("p-kim"))
        // Both answers have to land, so the invitation row must be empty and p-eve must have moved
        // into the friends row.
        until { ids(rows()!![0]).isEmpty() && "p-eve" in ids(rows()!![1]) }
        assertEquals(input("senderId" to "p-eve"), asked("NgpFriendshipAcceptInvitation"))
        assertEquals(input("senderId" to "p-kim"), asked("NgpFriendshipRejectInvitation"))
        // pendingOperations is keyed by player id and then by PlayerKey, and each entry holds that
        // operation's loading state.
        assertEquals(SuccessState(SocialOperationResult("p-eve", ConnectionState.CONNECTED)), vm.pendingOperations.value["p-eve"]!![PlayerKey.ACCEPT_INVITE])
    }

    // Each action goes to the server with the player and leaves the new
    // relationship in the cache.
    @Test
    fun playerActionsReachTheServerAndTheCache() {
        val vm = SocialViewModel(repo, AppView.gameSocialFriendsList, cl)
        val rows = vm.latest(vm.browseRows)
        vm.setEnabled(true)
        // The wait lets the friends list load first, so that the remove and block actions act on
        // players that are already cached.
        until { ids(rows()?.get(1)).size == 3 }
        val handler = vm.getEventHandler()
        handler.onUiEvent(OnSendInviteClick("p-sam"))
        handler.onUiEvent(OnRemoveFriendClick("p-zed"))
        handler.onUiEvent(OnBlockPlayerConfirmedClick("p-bea"))
        handler.onUiEvent(OnReportPlayerConfirmedClick(ReportPlayerData("p-bea", "Bea#0002", true, false, "rude")))
        // The wait holds until the report has succeeded and the friends row has lost p-zed
        // (removed) and p-bea (blocked).
        until { vm.pendingOperations.value["p-bea"]?.get(PlayerKey.REPORT) is SuccessState && ids(rows()!![1]) == listOf("p-ann") }
        assertEquals(SuccessState(SocialOperationResult("p-sam", ConnectionState.INVITE_SENT)), vm.pendingOperations.value["p-sam"]!![PlayerKey.INVITE])
        assertEquals(input("receiverId" to "p-sam"), asked("NgpFriendshipSendInvitation"))
        assertEquals(input("playerId" to "p-zed"), asked("NgpFriendshipRemoveFriend"))
        assertEquals(input("playerId" to "p-bea"), asked("NgpPlayerPrivacyAddBlock"))
        // ReportPlayerData("p-bea", "Bea#0002", true, false, "rude") is checked here to send
        // isInappropriateGameHandle true and isInappropriateBehavior false.
        assertEquals(
            input("gameHandle" to "Bea#0002", "reason" to "rude", "isInappropriateBehavior" to false, "isInappropriateGameHandle" to true),
            asked("NgpFriendshipReportPlayer"),
        )
        assertEquals(SuccessState(SocialOperationResult("p-bea", ConnectionState.BLOCKED)), vm.pendingOperations.value["p-bea"]!![PlayerKey.REPORT])
    }

    // The suggested players load; a handle search finds the player or fails with -6003.
    @Test
    fun findFriendsShowsSuggestionsAndSearchesByHandle() {
        val vm = AddFriendsViewModel(repo, AppView.gameSocialFindFriends, cl)
        val row = vm.latest(vm.browseRow)
        vm.setEnabled(true)
        // The suggestions row has to end up holding only p-sam.
        until { ids(row()) == listOf("p-sam") }
        vm.eventSink.onUiEvent(SearchEvent(" sam#0006 "))
        until { vm.bottomSheetState.value is SuccessState }
        assertEquals("sam#0006", ((vm.playerState.value as SuccessState).data as SocialPlayer).handle)
        // The search's leading and trailing spaces are gone in what was sent; toString() on the
        // JSON string keeps its quotes, which trim('"') removes.
        assertEquals("sam#0006", server.calls.last().variables["handle"]!!.jsonObject["handle"].toString().trim('"'))

        // The same search when the server finds nobody
        server.close()
        val root = Json.parseToJsonElement(data).jsonObject
        val operations = root["operations"]!!.jsonObject
        // A reply with a null name and a response whose data.ngpPlayer is null.
        val notFound = JsonObject(mapOf("name" to JsonNull, "response" to JsonObject(mapOf("data" to JsonObject(mapOf("ngpPlayer" to JsonNull))))))
        // Adding a pair to the operations map replaces the entry with that key, so only this one
        // operation answers differently on the new server.
        server = GamesServer(JsonObject(root + ("operations" to JsonObject(operations + ("d2bcae87-342a-42a8-963d-3f50f18d81b7" to notFound)))).toString()).start()
        // The new server has its own URL, so the static endpoint is moved to it.
        GraphQLMSLVolleyRequest.endpoint = server.graphqlUrl
        vm.eventSink.onUiEvent(SearchEvent("nobody"))
        until { vm.bottomSheetState.value is LoadingFailure }
        assertEquals(-6003, (vm.bottomSheetState.value as LoadingFailure).error.code)
    }

    // The blocked players load and one is unblocked; the visibility loads and changes.
    @Test
    fun blockedPlayersAndOnlineVisibility() {
        val blocked = ConnectivityViewModel(repo, AppView.gameSocialFriendsList, cl)
        val row = blocked.latest(blocked.blockedPlayersRow)
        blocked.setEnabled(true)
        until { ids(row()) == listOf("p-joe") }
        blocked.getEventHandler().onUiEvent(UnblockPlayerEvent("p-joe"))
        until { ids(row()).isEmpty() }
        assertEquals(input("playerId" to "p-joe"), asked("NgpPlayerPrivacyRemoveBlock"))

        val visibility = OnlineVisibilityViewModel(repo, AppView.gameSocialFriendsList)
        // The setting starts at SELF_ONLY, so that reaching FRIENDS_ONLY proves the value was
        // loaded from the server.
        visibility.onlineVisibility.value = OnlineVisibilitySetting.SELF_ONLY
        visibility.setEnabled(true)
        until { visibility.onlineVisibility.value == OnlineVisibilitySetting.FRIENDS_ONLY }
        visibility.getEventHandler().onUiEvent(VisibilityChangeUiEvent(OnlineVisibilitySetting.SELF_ONLY))
        until { visibility.onlineVisibility.value == OnlineVisibilitySetting.SELF_ONLY && !visibility.loading.value }
        assertEquals(input("setting" to SocialRepo.ONLINE_VISIBILITY, "scope" to "SELF_ONLY"), asked("NpgPrivacySettingUpdate"))
    }

    // The error rules: the card loads the player; with no server the load fails with the
    // no-network code, and closing that dialog closes the card.
    @Test
    fun inGameCardLoadsOrClosesOnError() {
        val vm = SocialListDialogViewModel(repo, AppView.gameSocialInGamePlayerCard, cl)
        vm.getEventHandler().onUiEvent(OnPlayerRowClick("p-ann"))
        until { vm.playerState.value is SuccessState }
        val ann = (vm.playerState.value as SuccessState).data as SocialPlayer
        assertEquals(Triple("ann#0001", ConnectionState.CONNECTED, PlayerAvailability.Online), Triple(ann.handle, ann.connectionState, ann.availability))

        server.close()
        // The server is closed, so this second load has to fail.
        vm.loadPlayer("p-ann")
        until { vm.errorState.value.show }
        assertEquals(ErrorDialogState(true, SocialRepo.NO_NETWORK, PlayerSelectionUiEvent(true)), vm.errorState.value)
        // Closing the dialog with its own retry event has to reset playerState to IdleState and
        // emit the dismiss event.
        vm.uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(vm.errorState.value.onRetry))
        assertEquals(IdleState, vm.playerState.value)
        assertEquals(Unit, vm.dismissEvent.value)
    }

    // The first refresh that fails offers going back; a later successful one clears the flags.
    @Test
    fun firstRefreshFailureOffersGoingBackAndLaterOnesStayOnScreen() {
        // A minimal subclass whose fetch result the test controls through ok.
        val vm = object : BaseSocialViewModel(AppView.gameSocialFriendsList) {
            var ok = false
            override fun getEventHandler() = uiEventHandler
            override suspend fun fetchData() = ok
        }
        // While it is disabled nothing has been fetched, so initialState stays true.
        vm.setEnabled(false)
        assertEquals(true, vm.initialState.value)
        vm.setEnabled(true)
        until { !vm.initialState.value && vm.errorState.value.show }
        assertEquals(ErrorDialogState(show = true, onRetry = BaseUiEvent.NavigationBack), vm.errorState.value)
        // After the failed first fetch, loading stays true under the error dialog.
        assertEquals(true, vm.loading.value)

        vm.ok = true
        // Refresh runs fetchData again, which now succeeds.
        vm.uiEventHandler.onUiEvent(BaseUiEvent.Refresh)
        until { !vm.loading.value }
        assertEquals(false to false, vm.loading.value to vm.refreshing.value)
        assertEquals(false, vm.backPending)
    }
}
