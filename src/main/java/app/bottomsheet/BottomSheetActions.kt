package app.bottomsheet

import app.ui.actions.ActionButton
import app.ui.actions.SecondaryActionData

/**
 * Button state for a bottom sheet. The secondary in-progress, success and after-success fields
 * default to off.
 */
data class BottomSheetActions(
    val primaryAction: ActionButton?,
    val primaryActionEnabled: Boolean,
    val primaryActionInProgress: Boolean,
    val primaryActionSuccess: Boolean,
    val primaryActionActionAfterSuccess: (() -> Unit)?,
    val secondaryAction: SecondaryActionData?,
    val secondaryActionEnabled: Boolean,
    val secondaryActionInProgress: Boolean = false,
    val secondaryActionSuccess: Boolean = false,
    val secondaryActionActionAfterSuccess: (() -> Unit)? = null
)
