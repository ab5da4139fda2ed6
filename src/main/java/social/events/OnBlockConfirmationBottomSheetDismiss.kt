/*
 * Sheet event for dismissing the block confirmation, with an optional follow-up UiEvent.
 */
package social.events

import com.netflix.mediaclient.ui.common.compose.UiEvent

data class OnBlockConfirmationBottomSheetDismiss(
    val endOfFlow: Boolean,
    val uiEventAfterDismiss: UiEvent? = null
) : SheetEvent
