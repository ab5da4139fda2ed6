/*
 * Runs the callback only when hiding ends with the sheet hidden. If hiding is cancelled and the
 * sheet stays visible, the callback never runs.
 */
package sheet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the sheet in [scope] and runs [then] once it is no longer shown. */
fun hideSheetThen(sheetState: SheetState, scope: CoroutineScope, then: () -> Unit) {
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        if (!sheetState.isVisible) then()
    }
}
