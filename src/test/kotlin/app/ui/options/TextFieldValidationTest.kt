/*
 * Composes InputField inside a real ComponentActivity with the app theme, then reads back the
 * texts shown in its ComposeView. From these it checks when the validation message and the
 * character counter appear. texts() builds a new activity on each call, so every composition
 * starts fresh. The last test also calls characterCounterText inside a composition and compares
 * validation values.
 */
package app.ui.options

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.ui.theme.ThemedContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextFieldValidationTest {

    private fun texts(content: @Composable () -> Unit): List<String> {
        // setup() takes the activity through create, start and resume, so setContent runs in a
        // live activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ThemedContent { content() } }
        // setContent puts a ComposeView as the first child of the content frame, and the texts it
        // shows are read from that view.
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).texts()
    }

    @Test
    fun enabledFieldShowsValidationMessageAndCounter() {
        val shown = texts {
            InputField(label = "Handle", text = "hello", onTextChange = {}, hawkinsInputValidation = ErrorSupportingText("Taken"), characterCounterMax = 20)
        }
        // The counter shows the text length over the max: "hello" with a max of 20 reads "5/20".
        assertTrue(shown.toString(), shown.containsAll(listOf("hello", "Taken", "5/20")))
    }

    @Test
    fun disabledFieldHidesValidationAndCounter() {
        val shown = texts {
            InputField(label = "Handle", text = "hello", onTextChange = {}, enabled = false, hawkinsInputValidation = ErrorSupportingText("Taken"), characterCounterMax = 20)
        }
        assertTrue(shown.contains("hello"))
        // Disabling the field hides both the validation message and the counter.
        assertFalse(shown.toString(), shown.contains("Taken") || shown.contains("5/20"))
    }

    @Test
    fun counterNeedsAPositiveMaxAndValidationsMatchByKindAndMessage() {
        var noMax: String? = "unset"
        // The result is caught by the lambda inside the composition; starting from "unset" proves
        // the call really wrote null when the max is 0.
        texts { noMax = characterCounterText("hello", 0) }
        assertNull(noMax)
        assertEquals(ErrorSupportingText("this is an error message"), ErrorSupportingText("this is an error message"))
        // The same message in a different validation kind must not compare equal.
        assertNotEquals(ErrorSupportingText("a"), DefaultValidation("a"))
    }
}
