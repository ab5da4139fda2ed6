/*
 * Shows an icon button drawn with the shared back-arrow icon lambda. A click does not navigate by
 * itself; it sends a navigation-back event to the handler supplied at construction.
 */
package app.ui.topbar

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

class NavigationBackButton(
    private val handler: UiEventHandler
) {
    @Composable
    fun Content() {
        IconButton(
            onClick = { navigateBack(handler) },
            content = ToolbarComposables.navigationIconLambda
        )
    }

    private fun navigateBack(handler: UiEventHandler) {
        handler.onUiEvent(BaseUiEvent.NavigationBack)
    }
}
