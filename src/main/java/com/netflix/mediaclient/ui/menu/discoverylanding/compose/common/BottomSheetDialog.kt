/*
 * Shows content in a focusable popup that fills the screen. A half-transparent black backdrop
 * calls onDismissRequest when clicked, and the content sits full-width at the bottom. The property
 * classes describe the navigation bar colour and the sheet's state, with Expanded as the only
 * state.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.netflix.mediaclient.util.StringDecryptor

/** The colour of the navigation bar while the sheet is shown. */
data class NavigationBarProperties(val color: Color = Color.Unspecified)

/** How the sheet sits: [State.Expanded] shows all of it. */
data class BottomSheetBehaviorProperties(val state: State = State.Expanded) {
    /**
     * Only one state exists, so the default is the only choice.
     */
    enum class State { Expanded }

    companion object {
        // The string decoders the discovery files call; they forward to StringDecryptor.
        fun qvJ(s: String): String = StringDecryptor.decrypt(s)
        fun decodeString(s: String): String = StringDecryptor.decrypt(s)
    }
}

data class BottomSheetDialogProperties(
    val navigationBarProperties: NavigationBarProperties = NavigationBarProperties(),
    val bottomSheetBehaviorProperties: BottomSheetBehaviorProperties = BottomSheetBehaviorProperties(),
)

/**
 * A modal sheet at the bottom of the screen over a dimmed backdrop; a click on the backdrop
 * dismisses it through [onDismissRequest].
 */
@Composable
fun BottomSheetDialog(
    onDismissRequest: () -> Unit,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    content: @Composable () -> Unit,
) {
    /**
     * Focusable, so the popup receives the back press, which by PopupProperties' default dismisses
     * it through onDismissRequest.
     */
    Popup(onDismissRequest = onDismissRequest, properties = PopupProperties(focusable = true)) {
        // The backdrop's click has no indication, so tapping it shows no ripple before dismissing.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(remember { MutableInteractionSource() }, null) { onDismissRequest() }
        ) {
            // This empty click handler takes clicks on the sheet itself, so they never reach the
            // backdrop and close it.
            Box(Modifier.fillMaxWidth().align(Alignment.BottomCenter).clickable(remember { MutableInteractionSource() }, null) {}) {
                content()
            }
        }
    }
}
