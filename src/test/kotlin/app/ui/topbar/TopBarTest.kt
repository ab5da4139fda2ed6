/*
 * Renders the compact titled top app bar inside a Robolectric activity and checks that its title
 * is shown. It then taps the start and end icons with raw touch events and expects the handler to
 * receive NavigationBack and then BackToGame, in that order. Tap positions are given in dp and
 * multiplied by the display density, so they land on the icons at any test screen density.
 */
package app.ui.topbar

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import app.ui.theme.ThemedContent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopBarTest {

    @Test
    fun backAndBackToGameButtonsReachTheHandler() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The handler only records events, and the whole list is compared at the end, so an extra,
        // missing or reordered event fails the test.
        val events = ArrayList<UiEvent>()
        val handler = object : UiEventHandler {
            override fun onUiEvent(uiEvent: UiEvent) { events += uiEvent }
        }
        activity.setContent { ThemedContent { TitledTopAppBar(title = "Friends", uiEventHandler = handler, isCompact = true) } }
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertTrue(view.texts().contains("Friends"))
        val density = activity.resources.displayMetrics.density

        // The start tap goes 28dp in and 32dp down. At density 2.0 that is (56, 64) px.
        view.tap(28 * density, 32 * density)
        // the back-to-game icon: 44dp wide, 8dp before the bar's 4dp end padding
        view.tap(view.width - 34 * density, 32 * density)
        assertEquals(listOf(BaseUiEvent.NavigationBack, BaseUiEvent.BackToGame), events)
    }

    /**
     * A down and an up at the same point, 50 ms apart, make one click. Idling the main looper
     * afterwards lets Compose deliver the click before the next tap or the assertion.
     */
    private fun ComposeView.tap(x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
