/*
 * Drives the friends list, find friends, social settings, in-game social and menu activities
 * through Robolectric against a local GamesServer, reached through a registered ServerUserAgent.
 * start must run first in every test: it builds the server, optionally with some operation
 * responses replaced, registers the agent and reports the network as online. Screens are found by
 * walking the view tree to the first ComposeView. Controls are found through their Compose
 * semantics and triggered through their semantic actions. Results are checked from the operations
 * the server recorded and from the texts on screen.
 */
package com.netflix.games.social

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuFragment
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent
import com.netflix.nfgsdk.R
import app.social.SocialNotificationToast
import app.social.SocialNrtsSubscriptionHandler
import android.widget.ImageView
import android.widget.TextView
import gameserver.GamesServer
import kotlinx.coroutines.Dispatchers
import nrts.impl.MessageTransport
import nrts.impl.NrtsAgentImpl
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import gameserver.ServerUserAgent
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserAgentImpl
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// The social activities over the server stand-in, driven through their screens.
@RunWith(RobolectricTestRunner::class)
class SocialActivitiesTest {
    /**
     * Set by start and closed by stop. The !! in stop fails if a test never called start.
     */
    private var agent: ServerUserAgent? = null

    // The server's data with some operations' responses changed: name -> response
    private fun start(vararg changed: Pair<String, String>, online: Boolean = true, more: (UserAgentImpl) -> List<Agent> = { emptyList() }) {
        val data = Json.parseToJsonElement(GamesServer::class.java.classLoader.getResource(GamesServer.DATA_RESOURCE)!!.readText()).jsonObject
        // The operation's name is read through toString, which keeps the JSON quotes, so they are
        // trimmed. When several changed pairs share a name, only the first one is used.
        val operations = data["operations"]!!.jsonObject.mapValues { (_, op) ->
            val name = op.jsonObject["name"].toString().trim('"')
            changed.firstOrNull { it.first == name }?.let { JsonObject(op.jsonObject + ("response" to Json.parseToJsonElement(it.second))) } ?: op
        }
        // more lets a test register extra agents built from the user agent, such as the real-time
        // agent.
        agent = ServerUserAgent(GamesServer(JsonObject(data + ("operations" to JsonObject(operations))).toString()).start(), more).apply { register() }
        if (online) online()
    }

    private fun online() {
        // Gives the active network the internet capability, which is what the screens treat as
        // online.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @After
    fun stop() {
        agent!!.close()
        // The transport endpoint is static. Only the real-time test sets it, and it is cleared
        // here so later tests do not inherit it.
        MessageTransport.endpoint = null
    }

    /**
     * Twenty passes of idling the main looper with 10 ms sleeps, about 200 ms in total, give work
     * on other threads time to post its results back.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    // The main looper and the screen's frames run until the sheets' animations are over
    private fun Activity.settle() = repeat(6) { idle(); if (!isFinishing) texts() }

    // The variables of the named operation's calls, once the screen under test has made one
    private fun Activity.asked(name: String): List<String> {
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds. On timeout it returns whatever matching calls exist, which
        // may be an empty list.
        while (agent!!.server.calls.none { it.operationName == name } && System.currentTimeMillis() < end) settle()
        return agent!!.server.calls.filter { it.operationName == name }.map { it.variables.toString() }
    }

    /**
     * Extras are passed as strings. setup takes the activity through create, start and resume, and
     * settling then lets its first fetches land.
     */
    private fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, String>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(type, intent).setup().get().also { it.settle() }
    }

    /**
     * Lists the view and all its descendants depth-first, parents before children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws if the window holds no ComposeView.
     */
    private fun Activity.screen() = views(window.decorView).filterIsInstance<ComposeView>().first()

    private fun Activity.texts() = screen().texts()

    private fun Activity.nodes(): List<SemanticsNode> = screen().nodes()

    /**
     * Matches a node whose text equals the given one or whose content descriptions include it
     * exactly.
     */
    private fun SemanticsNode.says(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    // Clicks the control holding the first text (or description) that reads so
    private fun Activity.click(text: String) {
        // The matching node may be a label inside a control, so the loop walks up to the nearest
        // ancestor with a click action. The !! fails when there is no such ancestor.
        var node: SemanticsNode? = nodes().first { it.says(text) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    // Clicks the top bar's control at its start (back) or end (back to game)
    private fun Activity.clickTopBar(end: Boolean) {
        // Treats clickable nodes whose top is above 200 px as the top bar. Sorted by their left
        // edge, the first is back and the last is back to game.
        val top = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < 200f }
        top.sortedBy { it.boundsInRoot.left }.let { if (end) it.last() else it.first() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun Activity.search(handle: String) {
        // The first node that accepts text is taken as the search field. After the text is set,
        // the IME action submits the search.
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(handle))
        idle()
        nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
    }

    /**
     * True when every text is present and their first positions rise. For example, ["A", "x",
     * "B"].before("A", "B") gives positions [0, 2], which is true, while before("B", "A") gives
     * [2, 0], which is false. A missing text gives -1, which is false.
     */
    private fun List<String>.before(vararg texts: String) = texts.map { indexOf(it) }.let { at -> at.all { it >= 0 } && at == at.sorted() }

    // The friends list fetches invites and friends and lists the invites first
    @Test
    fun friendsListShowsInvitesThenFriends() {
        start()
        val activity = open(FriendsListActivity::class.java)
        // Each asked call waits for its own operation, so both fetches must have been made.
        assertTrue(activity.asked("NgpFriendshipInvitationsReceived").isNotEmpty() && activity.asked("NgpFriendships").isNotEmpty())
        assertTrue(activity.texts().toString(), activity.texts().before("Friend Invites", "kim#0005", "eve#0004", "Friends", "ann#0001"))
    }

    // Offline, nothing is fetched; the first network change online fetches the lists
    @Test
    fun offlineWaitsForTheNetwork() {
        start(online = false)
        val activity = open(FriendsListActivity::class.java)
        // Offline, no call reaches the server and no friend is listed.
        assertTrue(agent!!.server.calls.isEmpty() && "ann#0001" !in activity.texts())
        online()
        // Called directly, so the test does not wait for a connectivity callback.
        activity.onNetworkChange()
        assertTrue(activity.asked("NgpFriendships").isNotEmpty())
        activity.settle()
        assertTrue(activity.texts().contains("ann#0001"))
    }

    // Errors: a failed first fetch shows the error dialog, whose OK goes back
    @Test
    fun failedFirstFetchShowsTheDialogAndOkGoesBack() {
        // Only the friendships response is replaced, with a GraphQL errors body and no data.
        start("NgpFriendships" to """{"errors":[{"message":"down"}]}""")
        val activity = open(FriendsListActivity::class.java)
        val title = activity.getString(R.string.error_login_failure_unknown_title)
        assertTrue(activity.texts().contains(title))
        // The dialog's last text is taken to be its OK button.
        activity.click(activity.texts().last())
        assertTrue(activity.isFinishing)
    }

    // Back leaves the screen; back to game ends every SDK screen
    @Test
    fun backAndBackToGame() {
        start()
        val friends = open(FriendsListActivity::class.java)
        friends.clickTopBar(end = false)
        assertTrue(friends.isFinishing)
        val find = open(FindFriendsActivity::class.java)
        find.clickTopBar(end = true)
        assertTrue(find.isFinishing)
    }

    // Accept and decline answer the invite of their row
    @Test
    fun acceptAndDeclineAnInvite() {
        start()
        val activity = open(FriendsListActivity::class.java)
        activity.click("Accept invite")
        // single also fails if more than one accept was sent.
        assertTrue(activity.asked("NgpFriendshipAcceptInvitation").single().contains("p-kim"))
        activity.click("Decline invite")
        assertTrue(activity.asked("NgpFriendshipRejectInvitation").isNotEmpty())
    }

    // Find friends lists the suggestions; an unknown handle says so (-6003)
    @Test
    fun findFriendsSuggestsAndAnUnknownHandleIsNotFound() {
        // A null player makes the handle lookup find no one.
        start("NgpPlayerByHandle" to """{"data":{"ngpPlayer":null}}""")
        val activity = open(FindFriendsActivity::class.java)
        assertTrue(activity.texts().before("Suggested Friends", "sam#0006"))
        activity.search("nobody#0000")
        assertTrue(activity.asked("NgpPlayerByHandle").single().contains("nobody#0000"))
        assertTrue(activity.texts().contains("Game handle not found"))
    }

    // A button's label reads whole beside its icon; friend rows span the list as invite rows do
    @Test
    fun buttonLabelsReadWholeAndFriendRowsSpanTheList() {
        start()
        val blocked = open(SocialSettingsActivity::class.java)
        val unblock = blocked.nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Unblock" } == true }
        // The action fills the list with the label's text layout. One layout with no visual
        // overflow means the whole label fits.
        val layout = ArrayList<TextLayoutResult>().also { unblock.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }
        assertFalse(layout.single().hasVisualOverflow)
        val friends = open(FriendsListActivity::class.java)
        // A row's width is the width of the nearest clickable ancestor of its handle text. The two
        // widths may differ by at most 0.5 px.
        fun row(handle: String) = generateSequence(friends.nodes().first { it.says(handle) }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.boundsInRoot.width
        assertEquals(row("kim#0005"), row("ann#0001"), 0.5f)
    }

    // The blocked players list unblocks a player, leaving the empty state
    @Test
    fun blockedPlayersUnblock() {
        start()
        val activity = open(SocialSettingsActivity::class.java)
        assertTrue(activity.texts().contains("joe#0007"))
        activity.click("Unblock")
        assertTrue(activity.asked("NgpPlayerPrivacyRemoveBlock").single().contains("p-joe"))
        assertTrue(activity.texts().toString(), "joe#0007" !in activity.texts())
    }

    // Choosing the other online visibility sends it to the server
    @Test
    fun onlineVisibilityChoice() {
        start()
        val activity = open(SocialSettingsActivity::class.java, "SocialSettingsActivity.SCREEN" to SocialSettingsActivity.ONLINE_VISIBILITY)
        activity.click("Only Friends")
        // Choosing Only Friends sends no update, so only the switch to Only You reaches the
        // server.
        assertTrue(agent!!.server.calls.none { it.operationName == "NpgPrivacySettingUpdate" })
        activity.click("Only You")
        assertTrue(activity.asked("NpgPrivacySettingUpdate").single().contains("SELF_ONLY"))
    }

    // A row tap opens the player card; its menu removes the friend and the card settles
    @Test
    fun playerCardRemovesAFriend() {
        start()
        val activity = open(FriendsListActivity::class.java)
        activity.click("ann#0001")
        activity.click("More options")
        assertTrue(activity.texts().containsAll(listOf("Remove Friend", "Block", "Report")))
        activity.click("Remove Friend")
        assertTrue(activity.asked("NgpFriendshipRemoveFriend").single().contains("p-ann"))
        // the card shows the success tick, then closes; the list no longer has the friend
        val end = System.currentTimeMillis() + 10_000
        while ("ann#0001" in activity.texts() && System.currentTimeMillis() < end) activity.settle()
        assertTrue(activity.texts().toString(), "ann#0001" !in activity.texts() && "Remove Friend" !in activity.texts())
    }

    // Once the real-time handler subscribed, the server's event about ann changes the open
    // friends list; the toast shows her handle, the event's message and the avatar placeholder
    @Test
    fun serverEventChangesTheOpenFriendsList() {
        // The extra real-time agent is registered with the user agent, and its endpoint is set to
        // the server's real-time URL before the screen opens.
        start(more = { listOf(NrtsAgentImpl()) })
        MessageTransport.endpoint = agent!!.server.nrtsUrl
        val activity = open(FriendsListActivity::class.java)
        assertTrue(activity.asked("NgpFriendships").isNotEmpty())
        activity.settle()
        assertTrue(activity.texts().contains("ann#0001"))
        // With the unconfined dispatcher, the subscription's coroutine starts on this thread.
        SocialNrtsSubscriptionHandler(agent!!, SocialNotificationToast(activity), Dispatchers.Unconfined).subscribe("test")
        assertTrue(activity.asked("NgpPlayersSocial").single().contains("p-ann"))
        val end = System.currentTimeMillis() + 10_000
        // Keeps settling until the friend is gone from the list and a toast has been shown, or
        // until 10 seconds pass.
        while (("ann#0001" in activity.texts() || ShadowToast.getLatestToast() == null) && System.currentTimeMillis() < end) activity.settle()
        assertTrue(activity.texts().toString(), "ann#0001" !in activity.texts() && activity.texts().contains("Bea#0002"))
        val toast = ShadowToast.getLatestToast().view!!
        assertEquals("ann#0001", toast.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("is no longer on your friends list", toast.findViewById<TextView>(R.id.body)!!.text.toString())
        assertTrue(toast.findViewById<ImageView>(R.id.avatar)!!.drawable != null && toast.background != null)
    }

    // The in-game card blocks after its confirmation sheet; dismissing the card closes it
    @Test
    fun inGameCardBlocksAndClosesOnDismiss() {
        start()
        val activity = open(InGameSocialActivity::class.java, "InGameSocialActivity.SOCIAL_PLAYER_ID" to "p-ann")
        assertTrue(activity.asked("NgpPlayersSocial").single().contains("p-ann"))
        activity.click("More options")
        // The first Block opens the confirmation sheet, and the second Block, on that sheet,
        // confirms.
        activity.click("Block")
        assertTrue(activity.texts().contains("Block ann#0001?"))
        activity.click("Block")
        assertTrue(activity.asked("NgpPlayerPrivacyAddBlock").single().contains("p-ann"))

        // A fresh card, opened only to test dismissal.
        val card = open(InGameSocialActivity::class.java, "InGameSocialActivity.SOCIAL_PLAYER_ID" to "p-ann")
        // the sheet's scrim, the largest control on screen
        card.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .maxBy { it.boundsInRoot.width * it.boundsInRoot.height }.config[SemanticsActions.OnClick].action!!.invoke()
        card.settle()
        assertTrue(card.isFinishing)
    }

    // The report sheet sends the chosen reason
    @Test
    fun reportAPlayer() {
        start()
        val activity = open(InGameSocialActivity::class.java, "InGameSocialActivity.SOCIAL_PLAYER_ID" to "p-ann")
        activity.click("More options")
        // Report is clicked twice: first as the menu item, then as the sheet's send button after
        // the reason and text are filled in.
        activity.click("Report")
        assertTrue(activity.texts().contains("Report ann#0001?"))
        activity.click("Inappropriate behavior")
        activity.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("cheats"))
        activity.settle()
        activity.click("Report")
        assertTrue(activity.asked("NgpFriendshipReportPlayer").single().contains("cheats"))
    }

    // A suggested player's add-friend button sends the invite and then reads as sent
    @Test
    fun sendAFriendInvite() {
        start()
        val activity = open(FindFriendsActivity::class.java)
        activity.click("Add friend")
        assertTrue(activity.asked("NgpFriendshipSendInvitation").single().contains("p-sam"))
        assertTrue(activity.texts().contains("Invite sent"))
    }

    // The menu's friends item and profile settings open these screens
    @Test
    fun menuOpensTheSocialScreens() {
        start()
        val menu = open(MenuActivity::class.java)
        // The view model is taken from the menu fragment found by its tag, and menu events go
        // straight to its handler.
        val model = (menu.fragmentManager.findFragmentByTag(MenuFragment.TAG)
            as MenuFragment).settingsViewModel
        fun opened(event: MenuUiEvent): Intent {
            model.uiEventHandler.onUiEvent(event)
            idle()
            // nextStartedActivity returns the started intents one at a time, in order, so each
            // call reads the intent for its own event.
            return shadowOf(menu).nextStartedActivity
        }
        assertTrue(opened(MenuUiEvent.MenuItemFriendsClicked).component!!.className == FriendsListActivity::class.java.name)
        val blocked = opened(MenuUiEvent.OpenBlockedPlayers)
        val visibility = opened(MenuUiEvent.OpenOnlineVisibility)
        // The two captured intents are reused to build the settings activity, which shows that
        // each one opens the right screen.
        assertTrue(Robolectric.buildActivity(SocialSettingsActivity::class.java, blocked).setup().get().also { idle() }.texts().contains("joe#0007"))
        assertTrue(Robolectric.buildActivity(SocialSettingsActivity::class.java, visibility).setup().get().also { idle() }.texts().contains("Only You"))
    }
}
