package app.bottomsheet

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.social.db.ConnectionState
import app.social.db.PlayerKey
import app.social.model.SocialPlayer
import com.netflix.cl.model.AppView
import com.netflix.games.Error
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.persistentMapOf
import loading.LoadingFailure
import loading.LoadingState
import loading.SuccessState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import social.events.OnBlockPlayerConfirmedClick
import social.events.OnReportPlayerConfirmedClick
import social.events.PlayerBlockClEvent
import social.events.ReportDismissResult

// The block and report confirmation sheets: what their buttons send, and when they hold back.
@RunWith(RobolectricTestRunner::class)
class ConfirmationSheetsTest {
    private val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    private val uiEvents = ArrayList<UiEvent>()
    private val clEvents = ArrayList<ClEvent>()
    private val dismissals = ArrayList<Pair<Boolean, Any?>>()
    private val ui = object : UiEventHandler { override fun onUiEvent(uiEvent: UiEvent) { uiEvents += uiEvent } }
    private val cl = object : ClEventHandler { override fun onClEvent(clEvent: ClEvent) { clEvents += clEvent } }
    private val player = SocialPlayer(emptyList(), ConnectionState.CONNECTED, "p2", handle = "buddy", name = "Buddy")
    private val loaded = AppView.gameSocialFriendsList to SuccessState(player)

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun ComposeView.tap(label: String) {
        val c = nodes().first { n ->
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            onTouchEvent(MotionEvent.obtain(t, t, action, c.x, c.y, 0))
        idle()
    }

    @Test
    fun blockConfirmsThePlayerAndIsHeldWhileTheBlockRuns() {
        val view = ComposeView(activity)
        view.setContent { BlockConfirmationSheet(loaded, ui, cl, null) { animate, result -> dismissals += animate to result } }
        idle()
        assertTrue(view.texts().containsAll(listOf("Block Buddy?", "Block", "Cancel")))
        view.tap("Block")
        assertEquals(listOf(OnBlockPlayerConfirmedClick("p2")), uiEvents)
        assertEquals(PlayerKey.BLOCK, clEvents.filterIsInstance<PlayerBlockClEvent>().single().action)

        view.setContent {
            BlockConfirmationSheet(loaded, ui, cl, persistentMapOf(PlayerKey.BLOCK to LoadingState)) { animate, result -> dismissals += animate to result }
        }
        idle()
        // the block under way replaces the label with a spinner
        assertFalse(view.texts().contains("Block"))
        view.tap("Cancel")
        assertEquals(emptyList<Pair<Boolean, Any?>>(), dismissals)

        view.setContent {
            BlockConfirmationSheet(loaded, ui, cl, persistentMapOf(PlayerKey.BLOCK to LoadingFailure(Error(-1)))) { animate, result -> dismissals += animate to result }
        }
        idle()
        // a failed block is over: the label is back, so it can be tried again
        assertTrue(view.texts().contains("Block"))
    }

    @Test
    fun reportNeedsAReasonAndDetailsAndCancelDismisses() {
        val view = ComposeView(activity)
        view.setContent { ReportPlayerSheet(loaded, persistentMapOf(), ui, cl) { animate, result -> dismissals += animate to result } }
        idle()
        assertTrue(view.texts().contains("Report buddy?"))
        // the options stand one under the other, a one-dp line apart
        fun option(n: Int) = view.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "test_tag_report_confirmation_bottom_sheet_option$n" }.boundsInRoot
        assertEquals(1f, option(2).top - option(1).bottom, 0.01f)
        view.tap("Report")
        assertFalse(uiEvents.any { it is OnReportPlayerConfirmedClick })
        assertTrue(view.texts().contains("Please include more info about your report."))

        view.tap("Cancel")
        assertEquals(listOf(false to ReportDismissResult("p2")), dismissals)
    }
}
