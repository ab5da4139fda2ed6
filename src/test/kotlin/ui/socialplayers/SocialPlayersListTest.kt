/*
 * Composes SocialPlayersList and GameHandleSearch in a ComposeView on a Robolectric activity, then
 * reads the texts on screen and taps rows by label. After each step the main looper is run through
 * idle, because the view's effects, gestures and posted frames all run there.
 */
package ui.socialplayers

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.search.gamehandle.GameHandleSearch
import app.social.db.ConnectionState
import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView
import com.netflix.games.Error
import com.netflix.imageloader.ImageRepository
import imagesupport.LocalImageRepository
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.persistentListOf
import loading.LoadingFailure
import model.FriendListItem
import model.PlayerListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The social list's rows (invite controls, folding sections) and the game handle search's message.
@RunWith(RobolectricTestRunner::class)
class SocialPlayersListTest {
    /**
     * A plain framework activity, taken through setup, gives ComposeView a context with resources
     * and display metrics.
     */
    private val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    private val uiEvents = ArrayList<UiEvent>()
    private val clEvents = ArrayList<ClEvent>()
    /**
     * The handlers only record events, so a test can check what reached them.
     */
    private val ui = object : UiEventHandler { override fun onUiEvent(uiEvent: UiEvent) { uiEvents += uiEvent } }
    private val cl = object : ClEventHandler { override fun onClEvent(clEvent: ClEvent) { clEvents += clEvent } }

    /**
     * Work posted during one pass of the looper runs in a later pass. Ten passes with short real
     * sleeps give chained work time to come due before the screen is read.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun ComposeView.tap(label: String) {
        // Picks the first node whose content description contains the label, or one of whose texts
        // equals it exactly. first throws NoSuchElementException when no node matches.
        val node = nodes().first { n ->
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }
        // The center is in root coordinates, which ComposeView passes straight to its scene.
        val c = node.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same instant and point make a click, with no move between them.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            onTouchEvent(MotionEvent.obtain(t, t, action, c.x, c.y, 0))
        idle()
    }

    @Test
    fun headersFoldTheirSections() {
        // One incoming invite and one connected friend, each placed in its own section below.
        val invite = SocialPlayer(emptyList(), ConnectionState.INVITE_RECEIVED, "p1", handle = "inviter")
        val friend = SocialPlayer(emptyList(), ConnectionState.CONNECTED, "p2", handle = "buddy")
        val view = ComposeView(activity)
        // Every image load throws, so the rows are checked without their pictures.
        val offline = object : ImageRepository {
            override suspend fun load(model: String): ImageBitmap = error("offline")
        }
        view.setContent {
            CompositionLocalProvider(LocalImageRepository provides offline) { SocialPlayersList(
                listOf(
                    BrowseRow(FriendSection.IncomingInvite, "Friend Invites", persistentListOf(PlayerListItem(invite))),
                    BrowseRow(FriendSection.MyFriend, "Friends", persistentListOf(FriendListItem(friend))),
                ),
                emptyMap(), ui, cl, AppView.gameSocialFriendsList,
            ) }
        }
        idle()
        // the invite buttons' accessibility texts are read out, not drawn
        assertEquals(listOf("Friend Invites", "inviter", "Friends", "buddy"), view.texts())

        // The first tap folds the invite section and hides its row; the second tap opens it again.
        view.tap("Friend Invites")
        assertFalse(view.texts().contains("inviter"))
        view.tap("Friend Invites")
        assertTrue(view.texts().contains("inviter"))
    }

    @Test
    fun handleSearchShowsNotFoundOnlyForErrorMinus6003() {
        val view = ComposeView(activity)
        view.setContent { GameHandleSearch(ui, searchPlayerLoadingState = LoadingFailure(Error(-6003))) }
        idle()
        assertTrue(view.texts().contains("Game handle not found"))
        // Setting content again replaces it in the same view, so this check sees only the new
        // failure.
        view.setContent { GameHandleSearch(ui, searchPlayerLoadingState = LoadingFailure(Error(-1))) }
        idle()
        assertFalse(view.texts().contains("Game handle not found"))
    }
}
