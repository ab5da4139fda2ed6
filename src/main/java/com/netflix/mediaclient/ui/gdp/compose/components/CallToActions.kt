/*
 * Row of icon-only action buttons with fixed 12dp horizontal and 8dp vertical padding and 8dp
 * between buttons.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.ButtonType
import app.button.renderButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * The billboard's action buttons: on a billboard the primary action ([onMoreClick]) first, then
 * the more-options button ([onInfoClick]).
 */
@Composable
fun CallToActions(
    isBillboard: Boolean,
    onMoreClick: () -> Unit,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Off a billboard only the secondary button renders, so onMoreClick is never called.
        if (isBillboard) {
            renderButton(type = ButtonType.Primary, onClick = onMoreClick, icon = HawkinsIcon.BillboardAction, label = null)
        }
        // A null label makes both buttons icon-only; the more-options button always shows.
        renderButton(type = ButtonType.Secondary, onClick = onInfoClick, icon = HawkinsIcon.MoreOptions, label = null)
    }
}
