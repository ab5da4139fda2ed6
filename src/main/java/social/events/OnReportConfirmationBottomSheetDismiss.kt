/*
 * Like the block dismissal event, but the follow-up event is typed SheetEvent rather than UiEvent.
 */
package social.events

data class OnReportConfirmationBottomSheetDismiss(
    val endOfFlow: Boolean,
    val uiEventAfterDismiss: SheetEvent? = null
) : SheetEvent
