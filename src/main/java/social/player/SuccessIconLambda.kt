/*
 * Draws a success icon that swings from -90 degrees to upright, stays briefly, then calls the
 * optional onFinished callback.
 */
package social.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import kotlinx.coroutines.delay
import social.label.ButtonLabelIcon
import app.ui.icon.ButtonLabelStyle

internal class SuccessIconLambda(
    private val successState: ButtonLabelStyle,
    private val onFinished: (() -> Unit)?,
) {

    @Composable
    fun AnimatedVisibilityScope.drawSuccessIcon() {
        // remember keeps one Animatable across recompositions, so the rotation continues rather
        // than restarting at -90.
        val iconRotation = remember { Animatable(-90f) }

        // Rotates the icon into place, holds it, then reports completion even if cancelled
        LaunchedEffect(Unit) {
            try {
                iconRotation.animateTo(0f, rotationTweenSpec)
                // Once the rotation ends, the icon holds for 900 ms before onFinished runs.
                delay(900L)
            } finally {
                onFinished?.invoke()
            }
        }

        // Reading iconRotation.value here recomposes the icon on every animation frame.
        ButtonLabelIcon(
            HawkinsIcon.Success,
            "Success",
            Modifier.rotate(iconRotation.value),
            style = successState,
            tint = Token.Color.IconSuccess
        )
    }
}
