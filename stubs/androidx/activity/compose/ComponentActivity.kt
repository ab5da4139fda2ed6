// Stand-in for androidx.activity.compose.setContent (not served): the activity's content
// view becomes a ComposeView composing [content].
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    // Always makes a new view, whereas androidx reuses a ComposeView already set as content.
    val view = ComposeView(this)
    view.setContent(content)
    setContentView(view)
}
