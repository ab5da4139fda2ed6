/*
 * Renders a themed text button in a real activity and taps it through raw touch events; also
 * resolves one colour token under both themes.
 */
package app.button

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import app.ui.theme.ThemedContent
import app.ui.theme2.TokenColors
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ButtonsTest {

    @Test
    fun themedButtonShowsItsLabelAndTakesATap() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        activity.setContent {
            ThemedContent { TextOnlyButton(type = ButtonType.Primary, text = "Play", onClick = { clicks++ }) }
        }
        // setContent places its ComposeView as the first child of the activity's content frame.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertTrue(view.texts().contains("Play"))

        val t = SystemClock.uptimeMillis()
        // Down and up at (20, 20), 50 ms apart, make a single tap inside the button; idling the
        // looper delivers the click.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    @Test
    fun tokenResolvesPerTheme() {
        // The same token gives different colours in dark and light themes; the dark one is fully
        // opaque.
        val dark = TokenColors.resolveColor(Theme.Dark, Token.Color.PrimaryButtonBackground)
        val light = TokenColors.resolveColor(Theme.Light, Token.Color.PrimaryButtonBackground)
        assertNotEquals(dark, light)
        assertEquals(1f, dark.alpha)
    }
}
