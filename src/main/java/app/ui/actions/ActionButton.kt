/*
 * Holds what a sheet needs to draw its primary and secondary buttons, with the same text, size,
 * style and contentDescription members computed from each constructor. Both are data classes, so
 * equality includes the click lambda, compared by reference. Two buttons with the same text but
 * separately created lambdas are therefore unequal.
 */
package app.ui.actions

import app.button.ButtonSize
import app.button.ButtonType

/**
 * A sheet's primary button: its label, whether it is drawn as destructive, and its click.
 */
data class ActionButton(
    val text: String,
    val isDestructive: Boolean,
    val onClick: () -> Unit,
) {
    val size: ButtonSize get() = ButtonSize.Standard
    val style: ButtonType get() = if (isDestructive) ButtonType.Destructive else ButtonType.Primary
    val contentDescription: String? get() = null
}

/**
 * A sheet's secondary button (e.g. Cancel): its label and its click.
 */
data class SecondaryActionData(
    val label: String,
    val onClick: () -> Unit,
) {
    val text: String get() = label
    val size: ButtonSize get() = ButtonSize.Standard
    val style: ButtonType get() = ButtonType.Secondary
    val contentDescription: String? get() = null
}
