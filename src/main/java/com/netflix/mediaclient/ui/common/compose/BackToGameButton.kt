/*
 * Shows the app icon as a 44dp round-rippled button; a tap sends BaseUiEvent.BackToGame to the
 * given handler. The same decoded label serves both screen readers and the click action, and the
 * image source depends on whether the code runs in a Compose preview.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.netflix.mediaclient.util.getAppIconDrawable
import com.netflix.nfgsdk.R

// Used both as the image description and as the click label.
private val labelText = decodeString("")

@Composable
internal fun BackToGameButton(handler: UiEventHandler, modifier: Modifier = Modifier) {
    // The bitmap is not remembered, so it is fetched and converted again on every recomposition.
    val bitmap =
        if (LocalInspectionMode.current)   //true if in preview, else false
            // The !! throws if the preview drawable cannot be resolved.
            AppCompatResources.getDrawable(LocalContext.current, R.drawable.ic_hawkins_apple_jumbo)!!.toBitmap()
        else getAppIconDrawable(LocalContext.current).toBitmap()

    // The ripple is unbounded, so it can spread past the 44dp box. The interaction source is
    // remembered so it survives recomposition.
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = labelText,
        modifier =
            modifier
                .size(44.dp)
                .clickable(
                    indication = ripple(bounded = false),
                    interactionSource = remember { MutableInteractionSource() },
                    onClickLabel = labelText,
                    role = Role.Button,
                    onClick = { onBackToGameClick(handler) }
                            ),
        contentScale = ContentScale.Fit
    )
}

/**
 * Sends the shared BackToGame singleton, so handlers can match it by identity.
 */
private fun onBackToGameClick(handler: UiEventHandler) = handler.onUiEvent(BaseUiEvent.BackToGame)
