/*
 * Wraps the handle-search field with the event handler and a bottom-sheet loading state it
 * receives at construction. `Content` lays the field out at full width inside the given box. It
 * reads the state's current value during composition, so a change to it recomposes the search
 * field.
 */
package app.browse.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import app.search.gamehandle.GameHandleSearch
import loading.LoadingResult

class SocialPlayersListLambda(private val eventHandler: UiEventHandler, private val bottomSheetState: State<LoadingResult>) {
    @Composable
    fun Content(boxScope: BoxWithConstraintsScope) {
        // Over the width threshold the vertical padding is 10dp; below it, 20dp.
        val isDeviceLTablet = boxScope.overWidthThreshold()

        GameHandleSearch(
            uiEventHandler = eventHandler,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = if (isDeviceLTablet) 10.dp else 20.dp),
            searchPlayerLoadingState = bottomSheetState.value
        )
    }
}
