/*
 * With the defaults, an item logs no CL event and does not dismiss the sheet. title,
 * supportingText, dismissOnClick and dismissValue only re-expose label, icon, isMenuItem and
 * isDestructive, so changing a field changes its alias too.
 */
package app.bottomsheet

import app.social.db.PlayerKey
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * One entry of the relationship dropdown: the action it starts, its label and icon, the UI event
 * sent on click and the optional CL event logged with it. A menu item (isMenuItem) opens another
 * sheet, so the player sheet is dismissed first, with isDestructive as the dismiss flag.
 */
data class DropdownItem(
    val action: PlayerKey,
    val label: String,
    val icon: HawkinsIcon,
    val uiEvent: UiEvent,
    val clEvent: ClEvent? = null,
    val isMenuItem: Boolean = false,
    val isDestructive: Boolean = false,
) {
    val title: String get() = label
    val supportingText: HawkinsIcon get() = icon
    val dismissOnClick: Boolean get() = isMenuItem
    val dismissValue: Boolean get() = isDestructive
}
