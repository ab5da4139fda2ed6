/*
 * Shows design-system composables in a fresh themed Robolectric activity and reads their texts.
 * The checkbox is tapped by raw touch events, and its change callback must report the new state. A
 * disabled checkbox must hide its error text. The error dialog's text depends on the error code it
 * is given.
 */
package checkbox

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.ui.friendstatus.errorDialog
import app.ui.theme.ThemedContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesignSystemComponentsTest {

    /**
     * Each call builds a new activity, so every composable is checked on its own screen.
     */
    private fun show(content: @Composable () -> Unit): ComposeView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ThemedContent { content() } }
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    @Test
    fun checkboxShowsItsErrorWhileEnabledAndTogglesOnTap() {
        val changes = mutableListOf<Boolean>()
        val view = show { Checkbox(checked = false, text = CheckboxText("Agree", "Required"), onCheckedChange = { changes += it }) }
        assertTrue(view.texts().containsAll(listOf("Agree", "Required")))

        val t = SystemClock.uptimeMillis()
        // The tap at (20, 20) px must land on the checkbox for the callback to fire.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The box started unchecked, so one tap reports true once.
        assertEquals(listOf(true), changes)

        val disabled = show { Checkbox(checked = true, text = CheckboxText("Agree", "Required"), onCheckedChange = {}, enabled = false) }.texts()
        assertTrue(disabled.contains("Agree"))
        // While disabled, the label shows but the error text does not.
        assertFalse(disabled.contains("Required"))
    }

    @Test
    fun errorDialogPicksTheNoNetworkTextOnlyForCodeMinusSeven() {
        val offline = show { errorDialog(onOkClicked = {}, errorCode = -7) }.texts()
        assertTrue(offline.toString(), offline.contains("No connection"))
        // Any other code, such as 5, gets the generic text.
        val other = show { errorDialog(onOkClicked = {}, errorCode = 5) }.texts()
        assertTrue(other.toString(), other.contains("Something went wrong"))
    }
}
