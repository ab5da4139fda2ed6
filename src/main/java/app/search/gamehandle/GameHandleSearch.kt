/*
 * Renders the game handle search section: a heading, an 8 dp gap, then a row holding a single
 * input field. The typed query lives in remembered local state, while the loading result comes
 * from the caller and drives both the trailing spinner and the field's validation message. When
 * the keyboard's search action fires, the query goes to the supplied UiEventHandler as a
 * SearchEvent.
 */
package app.search.gamehandle

import loading.SuccessState
import loading.IdleState
import loading.LoadingState
import loading.LoadingFailure
import loading.LoadingResult
import app.ui.options.DefaultValidation
import app.ui.options.DisabledValidation
import app.ui.options.InputField
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlin.text.isBlank
import pinot.render.VerticalSpacer
import social.events.SearchEvent
import app.text.RenderThemedText as Text

@Composable
fun GameHandleSearch(uiEventHandler: UiEventHandler, modifier: Modifier = Modifier, searchPlayerLoadingState: LoadingResult) {
    val focusManager = LocalFocusManager.current
    // Remembered so that the typed text survives recomposition; it starts empty and changes only
    // through onTextChange.
    var query by remember { mutableStateOf("") }
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text("Find by game handle")
        VerticalSpacer(8, Modifier)
        Row(modifier = Modifier.fillMaxWidth().heightIn(min = 82.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only a LoadingFailure with code -6003 shows the not-found message. Other failures,
            // idle, loading and success states use the default validation. On search, focus is
            // cleared first, so the keyboard closes even for a blank query, and a blank query is
            // never sent.
            InputField(label = "Enter exact game handle",
                       text = query,
                       onTextChange = { query = it },
                       modifier = Modifier.weight(1.0f),
                       trailingIcon = { GameHandleIconContent(searchPlayerLoadingState).GameHandleIcon() },
                       hawkinsInputValidation = when(searchPlayerLoadingState) {
                           is LoadingFailure -> if (searchPlayerLoadingState.error.code == -6003) DisabledValidation("Game handle not found") else DefaultValidation("")
                           is SuccessState, IdleState, LoadingState -> DefaultValidation("")
                       },
                       keyboardOptions = KeyboardOptions(autoCorrect = false, imeAction = ImeAction.Search),
                       keyboardActions = KeyboardActions(onSearch = {
                           focusManager.clearFocus()
                           if (!query.isBlank()) uiEventHandler.onUiEvent(SearchEvent(query))
                       }),
                       interactionSource = remember { MutableInteractionSource() })
        }
    }
}
