/*
 * Carries the state of a sheet's primary and secondary action buttons: each button's data, whether
 * it is enabled, busy or done, and an optional callback to run after success. The secondary
 * progress, success and callback fields, and the layout, have defaults. Callers need set only the
 * primary fields and the secondary button and its enabled flag.
 */
package app.bottomsheet

import app.ui.actions.ActionButton
import app.ui.actions.SecondaryActionData

data class BottomSheetActions(
    val primary: ActionButton?,
    val primaryActionEnabled: Boolean,
    val primaryActionInProgress: Boolean,
    val primaryActionSuccess: Boolean,
    val primaryActionActionAfterSuccess: (() -> Unit)?,
    val secondary: SecondaryActionData?,
    val secondaryActionEnabled: Boolean,
    val secondaryActionInProgress: Boolean = false,
    val secondaryActionSuccess: Boolean = false,
    val secondaryActionActionAfterSuccess: (() -> Unit)? = null,
    val layoutDirection: LayoutDirection = LayoutDirection.Horizontal,
) {
    /** How the loading content lays out the two buttons. */
    enum class LayoutDirection { Vertical, Horizontal }

    /**
     * These shorter getters read straight from the constructor fields, so both names always agree.
     * copy() takes only the longer constructor names.
     */
    val primaryEnabled: Boolean get() = primaryActionEnabled
    val primaryInProgress: Boolean get() = primaryActionInProgress
    val primarySuccess: Boolean get() = primaryActionSuccess
    val primaryAfterSuccess: (() -> Unit)? get() = primaryActionActionAfterSuccess
    val secondaryEnabled: Boolean get() = secondaryActionEnabled
    val secondaryInProgress: Boolean get() = secondaryActionInProgress
    val secondarySuccess: Boolean get() = secondaryActionSuccess
    val secondaryAfterSuccess: (() -> Unit)? get() = secondaryActionActionAfterSuccess
}
