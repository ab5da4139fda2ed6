/*
 * Supplies one shared loading spinner for use inside a BoxWithConstraints.
 */
package social.player

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonStyle
import app.ui.button.LoadingSpinner as Spinner

object LoadingIndicators {
    /**
     * Typed as a BoxWithConstraintsScope extension lambda so that align(Alignment.Center) is in
     * scope, which places the 56 dp spinner in the middle of the box.
     */
    val loadingIndicator: @Composable BoxWithConstraintsScope.() -> Unit = {
        Spinner(
            modifier = Modifier
                .size(56.dp)
                .align(Alignment.Center),
            style = ButtonStyle.Standard,
            thickness = 2.dp,
        )
    }
}
